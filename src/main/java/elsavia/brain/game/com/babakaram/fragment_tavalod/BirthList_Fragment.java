/*
 * Shows the signed-in user's birth entries in a RecyclerView, or an empty-list image when no user
 * code is stored. onCreateView reads the stored code from Hawk and checks for a connection. It
 * then shows a progress bar and calls getData with a callback. getData drives a Progress_Dialog
 * and re-issues itself on the UI thread whenever the dialog reports an error. On success the
 * callback builds a BirthAdapter over the static Main.birthModels list and hides the progress bar.
 * The static MainActivity.tryCounter is shared with other screens: each attempt increments it and
 * each success resets it to 0.
 */
package elsavia.brain.game.com.babakaram.fragment_tavalod;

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

    private BirthAdapter birthAdapter;
    private ImageView iv_emptyList;
    private ProgressBar progressBar;

    private int birthNumber;

    private RecyclerView liv;

    /**
     * Filled lazily in getData from the parent fragment manager, then reused on every retry.
     */
    private FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birthlist, container, false);
        liv = view.findViewById(R.id.liv);
        iv_emptyList = view.findViewById(R.id.iv_emptyList);
        progressBar = view.findViewById(R.id.progressBar);


        // "NOT FOUND" is the default Hawk returns when the key is absent, so any other value means
        // a user code is stored.
        String userToken = Hawk.get("USERCODE", "NOT FOUND");
        if (userToken.compareTo("NOT FOUND") != 0) {
            if (hasInternetConnection()) {
                progressBar.setVisibility(View.VISIBLE);
                getData("getBirthByToken", new BirthList_Fragment.MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // The request may finish after the fragment has detached; getContext() is
                        // then null, and the adapter and progress bar are left alone.
                        if (getContext() != null) {

                            // The adapter reads the static Main.birthModels list, which is only
                            // touched here once the request has reported success.
                            birthAdapter = new BirthAdapter(getContext(), Main.birthModels);
                            liv.setLayoutManager(new LinearLayoutManager(getContext()));
                            liv.setAdapter(birthAdapter);


                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                }, false, false);
            } else {
                // Without a connection no request is made, the progress bar stays hidden and the
                // list stays empty; the toast is shown only while attached.
                if (getContext() != null)
                    Toast.makeText(getContext(), "تنظیمات اینترنت را چک کنید.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no stored user code nothing is requested and only the empty-list image is made
            // visible.
            iv_emptyList.setVisibility(View.VISIBLE);
        }

        return view;
    }


    /**
     * Returns true if the Wi-Fi network, the mobile network or the active network reports
     * connected, and false if none does. It calls getContext() without a null check, so it must
     * only run while the fragment is attached.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetwork != null && activeNetwork.isConnected())
            isConnected = true;

        activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (activeNetwork != null && activeNetwork.isConnected())
            isConnected = true;

        activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
            isConnected = true;

        return isConnected;
    }


    /**
     * The dialog is shown only when open is true, and this fragment passes false. On error it
     * calls itself again with the same arguments, and only while an activity is attached.
     */
    private void getData(String method, final BirthList_Fragment.MethodFinished methodFinished, final boolean open, final boolean close) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            // tryCounter is passed and then incremented: with the counter at 0, this dialog gets 0
            // and the counter becomes 1.
            Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, close);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // A success resets the shared counter so the next request starts again from 0.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // If the fragment has lost its activity, the error is dropped and no further
                    // attempt is made.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                getData(method, methodFinished, open, close);
                            }
                        });
                    }
                }
            });
            // With open false the dialog is built and given its listener but never shown through
            // the fragment manager.
            if (open) {
                progress_dialog.show(fragmentManager, "Open");
            }
        } catch (Exception e) {
        }
    }

    /**
     * The callback getData runs once the Progress_Dialog reports that data was received.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

}
