/*
 * Loads the signed-in user's birth list into a RecyclerView. onCreateView checks for a stored user
 * code and a network connection, then calls getData, which builds a Progress_Dialog for the named
 * method and waits on its listener. On success the MethodFinished callback builds a BirthAdapter
 * over the static list Main.birthModels and hides the progress bar. On error getData calls itself
 * again with the same arguments. MainActivity.tryCounter is shared state: each attempt takes its
 * current value and increments it, and a success resets it to zero.
 */
package elsavia.brain.game.com.babakaram.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.adapter.BirthAdapter;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

public class BirthList_Fragment extends Fragment {

    private RecyclerView liv;
    private ImageView iv_emptyList;
    private BirthAdapter birthAdapter;
    private ProgressBar progressBar;
    private int birthNumber;

    /**
     * Set on the first getData call and reused by every retry.
     */
    private FragmentManager fragmentManager;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birthlist, container, false);
        liv = view.findViewById(R.id.liv);
        iv_emptyList = view.findViewById(R.id.iv_emptyList);
        progressBar = view.findViewById(R.id.progressBar);

        // "NOT FOUND" is passed as the fallback value; getting that string back means there is no
        // user code, so the empty-list image is shown and no request is made.
        String userToken = Hawk.get("USERCODE", "NOT FOUND");
        if (userToken.compareTo("NOT FOUND") != 0) {
            if (hasInternetConnection()) {
                // The spinner is shown before the request and hidden only in the success callback.
                progressBar.setVisibility(View.VISIBLE);
                getData("getBirthByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // The callback can run after the fragment is detached; with no context the
                        // list is left unset and the progress bar stays visible.
                        if (getContext() != null) {
                            birthAdapter = new BirthAdapter(getContext(),
                                    Main.birthModels);
                            liv.setLayoutManager(new
                                    LinearLayoutManager(getContext()));
                            liv.setAdapter(birthAdapter);
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                }, false, false);
            } else {
                // When offline only a short toast appears; nothing is retried and the list stays
                // empty.
                if (getContext() != null) {
                    Toast.makeText(getContext(),
                            "تنظیمات اینترنت را چک کنید.",
                            Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            iv_emptyList.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Returns true as soon as Wi-Fi, then mobile, then the active network reports connected;
     * getNetworkInfo returns null for a network type the device lacks, hence the null checks.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            return true;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * open decides whether the dialog is shown under the tag "Open"; close is handed to the dialog
     * unchanged.
     */
    private void getData(String method, MethodFinished methodFinished, boolean open, boolean close) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            // tryCounter++ passes the old value: a first attempt gets 0 and leaves the counter at
            // 1, so a retry after an error gets 1.
            Progress_Dialog progressDialog = new Progress_Dialog(method, MainActivity.tryCounter++, close);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // Reset so the next request starts counting from zero again.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // retry the request on the UI thread
                    if (getActivity() != null) {
                        // Reached only while an activity is attached; once the fragment is
                        // detached the retry chain stops.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                // Same method, callback and flags, so a retry differs from the
                                // first attempt only in the counter value it receives.
                                getData(method, methodFinished, open, close);
                            }
                        });
                    }
                }
            });
            if (open) {
                progressDialog.show(fragmentManager, "Open");
            }

        } catch (Exception e) {

        }
    }

    /**
     * Called once data has been received; here it builds the adapter and hides the spinner.
     */
    interface MethodFinished {
        void onMethodFinished();
    }
}
