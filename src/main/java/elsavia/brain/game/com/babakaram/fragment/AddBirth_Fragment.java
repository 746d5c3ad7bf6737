/*
 * Lets the user enter a name, a year/month/day date and one of ten avatars, then sends them as a
 * BirthModel to the server through Progress_Dialog and returns to the list screen. The three
 * pickers write the day, month and year fields and refresh a date label, while avatar clicks go
 * through onClick and resetAvator to keep lastAvatarSel and the highlighted background in step.
 * The save button checks, in order, the entry cap held in BirthActivity, the trimmed name length,
 * the stored user code and the network state. If no code is stored, a token is fetched with
 * getData and saved before the post. Success, cancel and the over-cap case all send a "BackToList"
 * broadcast limited to this app's package.
 */
package elsavia.brain.game.com.babakaram.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.BirthActivity;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model.BirthModel;

public class AddBirth_Fragment extends Fragment implements View.OnClickListener {

    //variable
    private int[] avatarState = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Number (1 to 10) of the highlighted avatar; it is sent to the server as a string in
     * BirthModel and read by resetAvator to know which background to clear.
     */
    private int lastAvatarSel = 1;
    /**
     * Seeded from BirthActivity's static date in onCreateView, then overwritten by the picker
     * listeners; the save handlers read them when building BirthModel.
     */
    private int day, month, year;
    private String[] monthList;
    private ImageView iv_avatar1, iv_avatar2, iv_avatar3, iv_avatar4, iv_avatar5, iv_avatar6, iv_avatar7, iv_avatar8,
            iv_avatar9, iv_avatar10, avatorBack, btn_cancle;
    private TextView tv_date;
    private EditText et_name;
    private ImageView iv_sabt;
    private ProgressBar progressBar;
    private FragmentManager fragmentManager;
    float textSize = 20f;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_addbirth, container, false);

        // Every view lookup happens before any listener is attached, because the listeners below
        // reference these fields.
        progressBar = root.findViewById(R.id.progressBar);
        et_name = root.findViewById(R.id.et_name);
        tv_date = root.findViewById(R.id.tv_date);

        iv_sabt = root.findViewById(R.id.iv_sabt);
        btn_cancle = root.findViewById(R.id.btn_cancle);

        iv_avatar1 = root.findViewById(R.id.iv_avatar1);
        iv_avatar2 = root.findViewById(R.id.iv_avatar2);
        iv_avatar3 = root.findViewById(R.id.iv_avatar3);
        iv_avatar4 = root.findViewById(R.id.iv_avatar4);
        iv_avatar5 = root.findViewById(R.id.iv_avatar5);
        iv_avatar6 = root.findViewById(R.id.iv_avatar6);
        iv_avatar7 = root.findViewById(R.id.iv_avatar7);
        iv_avatar8 = root.findViewById(R.id.iv_avatar8);
        iv_avatar9 = root.findViewById(R.id.iv_avatar9);
        iv_avatar10 = root.findViewById(R.id.iv_avatar10);
        avatorBack = root.findViewById(R.id.avatorBack);

        iv_avatar1.setOnClickListener(this);
        iv_avatar2.setOnClickListener(this);
        iv_avatar3.setOnClickListener(this);
        iv_avatar4.setOnClickListener(this);
        iv_avatar5.setOnClickListener(this);
        iv_avatar6.setOnClickListener(this);
        iv_avatar7.setOnClickListener(this);
        iv_avatar8.setOnClickListener(this);
        iv_avatar9.setOnClickListener(this);
        iv_avatar10.setOnClickListener(this);

        NumberPicker dayPicker = root.findViewById(R.id.dayPicker);
        NumberPicker monthPicker = root.findViewById(R.id.monthPicker);
        NumberPicker yearPicker = root.findViewById(R.id.yearPicker);

        // Day range is fixed at 1 to 31; the starting value and the day field both come from
        // BirthActivity.day so the label and the picker agree.
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(BirthActivity.day);
        day = BirthActivity.day;

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(BirthActivity.month);
        month = BirthActivity.month;
        // Twelve labels shown in place of the numbers 1 to 12; the picker still returns the
        // number, so month holds 1 to 12, not a name.
        monthList = new String[]{
                "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        };
        monthPicker.setDisplayedValues(monthList);

        // Years run from 1300 up to BirthActivity.year, and the picker starts at that upper bound,
        // so a later year cannot be chosen.
        yearPicker.setMinValue(1300);
        yearPicker.setMaxValue(BirthActivity.year);
        yearPicker.setValue(BirthActivity.year);
        year = BirthActivity.year;

        // Built by plain concatenation with no zero padding, so year 1400, month 5, day 9 shows as
        // "1400/5/9".
        tv_date.setText(String.valueOf(year) + "/" + String.valueOf(month) + "/" + String.valueOf(day));

        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // Each listener updates only its own field and rebuilds the whole label from all
                // three fields, so the label always reflects the latest value of each picker.
                day = dayPicker.getValue();
                tv_date.setText(String.valueOf(year) + "/" + String.valueOf(month) + "/" + String.valueOf(day));
            }
        });

        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                month = monthPicker.getValue();
                tv_date.setText(String.valueOf(year) + "/" + String.valueOf(month) + "/" + String.valueOf(day));
            }
        });

        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                year = yearPicker.getValue();
                tv_date.setText(String.valueOf(year) + "/" + String.valueOf(month) + "/" + String.valueOf(day));
            }
        });

        iv_sabt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At 20 or more saved entries, as counted in BirthActivity.birthListSize, the form
                // is not validated at all and the else branch sends the user back to the list.
                if (BirthActivity.birthListSize < 20) {

                    // Length is measured after trimming, so "  Ali  " counts as 3 and passes,
                    // while "Al" followed by spaces counts as 2 and fails.
                    Boolean flag = (et_name.getText().toString().trim().length() >= 3);
                    Boolean flag1 = (et_name.getText().toString().trim().length() <= 15);

                    // Both conditions must hold: trimmed length from 3 to 15 inclusive.
                    if (flag & flag1) {

                        // A stored value different from the "NOT FOUND" marker means a user code
                        // already exists, so the entry can be posted directly without fetching a
                        // token first.
                        if (((String) Hawk.get("USERCODE", "NOT FOUND")).compareTo("NOT FOUND") != 0) {
                            if (hasInternetConnection()) {

                                // The bar is shown here and hidden only inside the success
                                // callback; if the request keeps failing, postData keeps retrying
                                // and the bar stays visible.
                                progressBar.setVisibility(View.VISIBLE);
                                // The trailing 0 and two empty strings are fixed values for every
                                // new entry; lastAvatarSel is converted to text, e.g. avatar 7
                                // becomes "7".
                                BirthModel birthModel = new BirthModel(Hawk.get("USERCODE", "NOT FAUND"), et_name.getText().toString().trim(), year, month, day, 0, String.valueOf(lastAvatarSel), "", "");
                                postData("postBirth", birthModel, new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        progressBar.setVisibility(View.INVISIBLE);

                                        // The callback can arrive after the fragment is detached,
                                        // so each use of the context is guarded.
                                        if (getContext() != null) {
                                            Toast.makeText(getContext(), "تاریخ تولد جدید با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                                        }

                                        progressBar.setVisibility(View.INVISIBLE);
                                        et_name.setText("");

                                        //بازگشت به صفحه لیست تاریخ تولد
                                        try {
                                            // setPackage restricts delivery to receivers in this
                                            // app's own package; the try block discards any
                                            // exception thrown while sending.
                                            Intent intent = new Intent("BackToList");
                                            if (getContext() != null) {
                                                intent.setPackage(getContext().getPackageName());

                                            }
                                            if (getContext() != null) {
                                                getActivity().sendBroadcast(intent);
                                            }
                                        } catch (Exception ignored) {

                                        }


                                    }
                                }, false);


                            } else {

                                // Without a connection in this branch only a toast is shown and
                                // nothing is posted.
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "تنظیمات اینترنت را چک کنید.", Toast.LENGTH_SHORT).show();

                                }
                            }
                        } else {

                            // Token branch: without a connection nothing happens here, not even a
                            // toast.
                            if (hasInternetConnection()) {

                                progressBar.setVisibility(View.VISIBLE);

                                getData("getNewToken", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                        // The token must be stored before the BirthModel below is
                                        // built, because the model reads USERCODE back from Hawk.
                                        Hawk.put("USERCODE", MainActivity.tokenModel.getToken());

                                        // Same payload as the direct path, but built only after
                                        // the token has been saved.
                                        BirthModel birthModel = new BirthModel(Hawk.get("USERCODE", "NOT FAUND"), et_name.getText().toString().trim(), year, month, day, 0, String.valueOf(lastAvatarSel), "", "");
                                        postData("postBirth", birthModel, new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                progressBar.setVisibility(View.INVISIBLE);
                                                if (getContext() != null) {
                                                    Toast.makeText(getContext(), "تاریخ تولد جدید با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                                                }
                                                progressBar.setVisibility(View.INVISIBLE);

                                                et_name.setText("");

                                                //بازگشت به صفحه لیست تاریخ تولد
                                                try {
                                                    Intent intent = new Intent("BackToList");
                                                    if (getContext() != null) {
                                                        intent.setPackage(getContext().getPackageName());

                                                    }
                                                    if (getContext() != null) {
                                                        getActivity().sendBroadcast(intent);
                                                    }
                                                } catch (Exception ignored) {

                                                }

                                            }
                                        }, false);
                                        // This runnable is queued as soon as postData returns,
                                        // without waiting for the post's own callback, so the bar
                                        // can disappear while the post is still pending.
                                        if (getActivity() != null)
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressBar.setVisibility(View.INVISIBLE);
                                                }
                                            });

                                    }
                                }, false, false);

                            }
                        }
                    } else {
                        // Shown on the name field when the trimmed length is outside 3 to 15.
                        et_name.setError("نام باید حداقل 3 و حداکثر 12 حرف داشته باشد");
                    }

                } else {
                    // Over-cap path: two toasts explain the limit, then the same broadcast as
                    // cancel returns to the list.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "هر کاربر فقط می تواند 20 تاریخ تولد ثبت کند.", Toast.LENGTH_SHORT).show();

                    }

                    if (getContext() != null) {
                        Toast.makeText(getContext(), "تاریخ تولد های غیر ضروری را حذف کنید", Toast.LENGTH_SHORT).show();

                    }
                    Intent intent = new Intent("BackToList");
                    if (getContext() != null) {
                        intent.setPackage(getContext().getPackageName());

                    }
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(intent);
                    }
                }
            }
        });

        // Cancel discards nothing explicitly; it only broadcasts "BackToList", leaving the form
        // values as they are.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //بازگشت به صفحه لیست تاریخ تولد
                Intent intent = new Intent("BackToList");
                if (getContext() != null) {
                    intent.setPackage(getContext().getPackageName());

                }
                if (getActivity() != null) {
                    getActivity().sendBroadcast(intent);
                }

            }
        });



        /*****showCase*****/
        if (!Hawk.get("ShowCase_AddBirth", false)) {
            getActivity();
        }

        return root;

    }

    /**
     * Returns true when Wi-Fi, mobile or the active network reports a connection, checked in that
     * order with the first hit returning. It calls getContext() directly, so it needs the fragment
     * to be attached.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        }
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.isConnected()) {
            return true;
        }
        NetworkInfo active = cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    /**
     * Shared handler for the ten avatar views registered in onCreateView. Each case calls
     * resetAvator first, while lastAvatarSel still holds the old number, then stores the new
     * number and highlights the new view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar1:

                // Example: with avatar 3 selected, tapping avatar 7 clears avatar 3's background
                // here, then sets lastAvatarSel to 7 and highlights avatar 7.
                resetAvator();
                lastAvatarSel = 1;
                iv_avatar1.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar2:

                resetAvator();
                lastAvatarSel = 2;
                iv_avatar2.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar3:

                resetAvator();
                lastAvatarSel = 3;
                iv_avatar3.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar4:

                resetAvator();
                lastAvatarSel = 4;
                iv_avatar4.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar5:

                resetAvator();
                lastAvatarSel = 5;
                iv_avatar5.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar6:

                resetAvator();
                lastAvatarSel = 6;
                iv_avatar6.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar7:

                resetAvator();
                lastAvatarSel = 7;
                iv_avatar7.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar8:

                resetAvator();
                lastAvatarSel = 8;
                iv_avatar8.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar9:

                resetAvator();
                lastAvatarSel = 9;
                iv_avatar9.setBackgroundResource(R.drawable.backselected);
                break;

            case R.id.iv_avatar10:

                resetAvator();
                lastAvatarSel = 10;
                iv_avatar10.setBackgroundResource(R.drawable.backselected);
                break;
        }

    }

    /**
     * Must run before lastAvatarSel changes, since the switch below clears only the background of
     * the previously selected avatar; the other views keep whatever background they have.
     */
    private void resetAvator() {
        // Zeroes all eleven slots of avatarState, including slot 0.
        for (int i = 0; i < 11; i++) {
            avatarState[i] = 0;
        }
        switch (lastAvatarSel) {
            case 1:
                iv_avatar1.setBackgroundResource(R.drawable.backnull);
                break;
            case 2:
                iv_avatar2.setBackgroundResource(R.drawable.backnull);
                break;
            case 3:
                iv_avatar3.setBackgroundResource(R.drawable.backnull);
                break;
            case 4:
                iv_avatar4.setBackgroundResource(R.drawable.backnull);
                break;
            case 5:
                iv_avatar5.setBackgroundResource(R.drawable.backnull);
                break;
            case 6:
                iv_avatar6.setBackgroundResource(R.drawable.backnull);
                break;
            case 7:
                iv_avatar7.setBackgroundResource(R.drawable.backnull);
                break;
            case 8:
                iv_avatar8.setBackgroundResource(R.drawable.backnull);
                break;
            case 9:
                iv_avatar9.setBackgroundResource(R.drawable.backnull);
                break;
            case 10:
                iv_avatar10.setBackgroundResource(R.drawable.backnull);
                break;
        }
    }

    /**
     * Sends one request by creating a Progress_Dialog with the method name, payload and
     * MainActivity.tryCounter. On success it resets the counter and runs the callback; on error it
     * calls itself again on the UI thread with the same arguments, so retries continue until a
     * success arrives or the activity is gone.
     */
    private void postData(String methodName, Object object, MethodFinished methodFinished, boolean showProgressBar) {
        try {
            // The fragment manager is looked up once and cached; it is needed only when
            // showProgressBar is true.
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            // Post-increment passes the current count and then raises it. Example: two failures
            // then a success pass 0, 1 and 2 to three dialogs, leaving the counter at 3 until
            // onDataReceived sets it back to 0.
            final Progress_Dialog progressDialog = new Progress_Dialog(methodName, object, MainActivity.tryCounter++);

            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // Without an activity the retry is dropped, and the callback for this request
                    // never runs.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(methodName, object, methodFinished, showProgressBar);
                            }
                        });
                    }
                }
            });

            // Every call in this file passes false, so show is not reached from here.
            if (showProgressBar)
                progressDialog.show(fragmentManager, "DIALOG FRAGMENT");
        } catch (Exception ignored) {

        }
    }

    /**
     * Same retry pattern as postData, but with no payload and an extra loading flag passed to the
     * Progress_Dialog constructor; the only call in this file uses it for "getNewToken".
     */
    private void getData(final String methodName, final MethodFinished methodFinished, final boolean showProgressBar, final boolean loading) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            final Progress_Dialog progressDialog = new Progress_Dialog(methodName, MainActivity.tryCounter++, loading);

            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // The shared retry counter is reset on success so that the next request starts
                    // again from 0.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                // Retries reuse every original argument, including the same
                                // callback, so the token save runs once per successful fetch.
                                getData(methodName, methodFinished, showProgressBar, loading);
                            }
                        });
                    }
                }
            });

            if (showProgressBar)
                progressDialog.show(fragmentManager, "Open");
        } catch (Exception ignored) {

        }
    }

    /**
     * Single callback that postData and getData run after a successful response; the save flow
     * chains one inside another to fetch a token and then post.
     */
    interface MethodFinished {
        public void onMethodFinished();
    }

}
