/*
 * A screen for adding a birth date: it collects a name, a date chosen on three number pickers and
 * one of ten avatars, then posts the result to a server. The date pickers start from the static
 * year, month and day held by BirthActivity and keep the fields year, month and day plus a
 * "year/month/day" label up to date. On save, the name length and the per-user count in
 * MainActivity.birthNu are checked first. If no user code is stored, a new token is fetched with
 * getData, stored, and the post follows. Both network helpers rebuild a Progress_Dialog on each
 * error, and success ends with a "BackToList" broadcast sent only to this app's package.
 */
package elsavia.brain.game.com.babakaram.fragment_tavalod;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.BirthActivity;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model.BirthModel;

/**
 * The fragment is its own click listener for the ten avatar images; the save and cancel buttons
 * use separate anonymous listeners.
 */
public class AddBirth_Fragment extends Fragment implements View.OnClickListener{
    private ImageView btn_cancle;
    private ImageView iv_avatar1,iv_avatar2,iv_avatar3,iv_avatar4,iv_avatar5,iv_avatar6,iv_avatar7,iv_avatar8,iv_avatar9,iv_avatar10;
    private TextView tv_date;
    private ImageView iv_sabt;
    /**
     * year, month and day always mirror the current picker values and are read when the BirthModel
     * is built, so they must be refreshed in every picker listener.
     */
    private int year;
    private int month;
    private int day;
    private EditText et_name;
    /**
     * Twelve month labels shown on the month picker in place of the numbers 1 to 12; the stored
     * month is still the number.
     */
    private String[] monthList;
    /**
     * Indexed 0 to 10, with index 1 set to match the default avatar in lastAvatarSel; resetAvator
     * clears every entry.
     */
    private int [] avatarState = {0,1,0,0,0,0,0,0,0,0,0};
    /**
     * Number 1 to 10 of the chosen avatar, sent to the server as a string; it starts at 1 so a
     * save without any avatar click still has a value.
     */
    private int lastAvatarSel = 1;
    /**
     * Progress Bar that show loading data
     */
    private ProgressBar progressBar;
    /**
     * Text size of layout display
     */
    float textSize = 20;

    private ImageView avatorBack;

    /**
     * fragment manager used to show the progress dialog
     */

    private FragmentManager fragmentManager;

    /**
     * An empty public no-argument constructor lets the framework recreate the fragment itself.
     */
    public AddBirth_Fragment() {

    }

    /**
     * method that create view first time layout on display
     * @param inflater Inflater View
     * @return View
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_addbirth, container, false);
        /*
          init UI component
         */
        this.progressBar = view.findViewById(R.id.progressBar);

        // Every view used by the listeners below is looked up here, so none of the handlers may
        // run before onCreateView has returned.
        this.et_name = view.findViewById(R.id.et_name);
        this.tv_date = view.findViewById(R.id.tv_date);
        this.iv_sabt = view.findViewById(R.id.iv_sabt);
        this.btn_cancle = view.findViewById(R.id.btn_cancle);
        this.iv_avatar1 = view.findViewById(R.id.iv_avatar1);
        this.iv_avatar2 = view.findViewById(R.id.iv_avatar2);
        this.iv_avatar3 = view.findViewById(R.id.iv_avatar3);
        this.iv_avatar4 = view.findViewById(R.id.iv_avatar4);
        this.iv_avatar5 = view.findViewById(R.id.iv_avatar5);
        this.iv_avatar6 = view.findViewById(R.id.iv_avatar6);
        this.iv_avatar7 = view.findViewById(R.id.iv_avatar7);
        this.iv_avatar8 = view.findViewById(R.id.iv_avatar8);
        this.iv_avatar9 = view.findViewById(R.id.iv_avatar9);
        this.iv_avatar10 = view.findViewById(R.id.iv_avatar10);
        this.avatorBack = view.findViewById(R.id.avatorBack);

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

        /**
         * init variable of datePicker
         */
        NumberPicker dayPicker = view.findViewById(R.id.dayPicker);
        NumberPicker monthPicker = view.findViewById(R.id.monthPicker);
        NumberPicker yearPicker = view.findViewById(R.id.yearPicker);



        /*
          initialize DatePicker components
         */

        dayPicker.setMinValue(1);
        // The day range is 1 to 31 for months 1 to 6 and 1 to 30 for months 7 to 12.
        dayPicker.setMaxValue(BirthActivity.month <= 6 ? 31 : 30);
        dayPicker.setValue(BirthActivity.day);
        // The day is read back from the picker instead of copied from BirthActivity.day, so the
        // field holds whatever value the picker actually accepted within its range.
        day = dayPicker.getValue();

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(BirthActivity.month);
        month = BirthActivity.month;

        this.monthList = new String[]{"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
        monthPicker.setDisplayedValues(monthList);
        yearPicker.setMinValue(1300);
        // The year range runs from 1300 up to the static year in BirthActivity, so no later year
        // can be picked.
        yearPicker.setMaxValue(BirthActivity.year);
        yearPicker.setValue(BirthActivity.year);
        year = BirthActivity.year;

        // The label is built once here because the change listeners only fire after the user moves
        // a picker; parts are not zero padded, so day 9 shows as "9".
        String tem = String.valueOf(year) + '/' + String.valueOf(month) + '/' + String.valueOf(day);
        /* *
          if dayPicker or monthPicker or yearPicker value changed TextView
          that show selected date, also changed
          this behavior try to real time update TextViewDate
         */
        tv_date.setText(tem);
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // Each listener rebuilds the whole label from all three fields, so a change to one
                // part keeps the other two.
                day = dayPicker.getValue();
                String tem = String.valueOf(year) + '/' + String.valueOf(month) + '/' + String.valueOf(day);
                tv_date.setText(tem);
            }
        });


        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                month = monthPicker.getValue();
                dayPicker.setMaxValue(month <= 6 ? 31 : 30);
                day = dayPicker.getValue();
                String tem = String.valueOf(year) + '/' + String.valueOf(month) + '/' + String.valueOf(day);
                tv_date.setText(tem);

            }
        });
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                year = yearPicker.getValue();
                String tem = String.valueOf(year) + '/' + String.valueOf(month) + '/' + String.valueOf(day);
                tv_date.setText(tem);
            }

        });

        /**
         * if sabt button clicked we Checking the validity of the name and show error
         * textView in Error
         */

        iv_sabt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At most 20 entries are allowed: a count of 19 still passes, a count of 20 goes
                // to the else branch below.
                boolean checkLen = (MainActivity.birthNu < 20);
                if(checkLen){
                    // The length is taken after trim, so spaces at either end don't count; 3 to 15
                    // characters inclusive are accepted.
                    int len_e = et_name.getText().toString().trim().length();
                    boolean name = (len_e >= 3);
                    boolean checkName = (len_e <= 15);
                    if(name & checkName){
                        // A user code counts as stored only when Hawk returns something other than
                        // the default "NOT FOUND"; otherwise a new token is fetched first.
                        if(((String) Hawk.get("USERCODE", "NOT FOUND")).compareTo("NOT FOUND") != 0){
                            if(hasInternetConnection()){
                                // The progress bar is shown before the request and hidden only
                                // inside the success callback, so it stays visible while failed
                                // attempts are retried.
                                progressBar.setVisibility(View.VISIBLE);
                                // The name is read again from the field here instead of reusing
                                // the checked length, with the same trim applied.
                                BirthModel model = new BirthModel(Hawk.get("USERCODE", "NOT FAUND"),et_name.getText().toString().trim(),
                                        year,month,day,0,String.valueOf(lastAvatarSel),"","");
                                // showLoading is false, so postData never shows the dialog itself;
                                // the fragment's own progress bar is the only visible sign of the
                                // request.
                                postData("postBirth", model, new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        progressBar.setVisibility(View.INVISIBLE);
                                        if(AddBirth_Fragment.this.getContext() != null)
                                            Toast.makeText(AddBirth_Fragment.this.getContext(),"تاریخ تولد جدید با موفقیت ثبت شد.",Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.INVISIBLE);
                                        // On success the name field is cleared and the broadcast
                                        // asks the host to go back to the list; the context checks
                                        // skip the toast and the broadcast if the fragment is
                                        // already detached.
                                        et_name.setText("");
                                        try{
                                            // setPackage limits the "BackToList" broadcast to
                                            // receivers in this app's own package.
                                            Intent intent = new Intent("BackToList");
                                            if(AddBirth_Fragment.this.getContext() != null)
                                                intent.setPackage(AddBirth_Fragment.this.getContext().getPackageName());
                                            if(AddBirth_Fragment.this.getContext() != null)
                                                AddBirth_Fragment.this.getContext().sendBroadcast(intent);
                                        }catch (Exception e){ }

                                    }
                                },false);
                            }else{
                                if(getContext() != null)
                                    Toast.makeText(getContext(),"تنظیمات اینترنت را چک کنید.",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            if(hasInternetConnection()){
                                progressBar.setVisibility(View.VISIBLE);
                                // The token request comes first, and the post is started only from
                                // its success callback, because the model reads USERCODE from
                                // Hawk.
                                getData("getNewToken", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        // The token is stored before the model is built on the
                                        // next line, so the post carries the new code and later
                                        // saves take the branch above.
                                        Hawk.put("USERCODE", MainActivity.tokenModel.getToken());

                                        BirthModel model = new BirthModel(Hawk.get("USERCODE", "NOT FAUND"),et_name.getText().toString().trim(),
                                                year,month,day,0,String.valueOf(lastAvatarSel),"","");
                                        postData("postBirth", model, new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                progressBar.setVisibility(View.INVISIBLE);
                                                if(AddBirth_Fragment.this.getContext() != null)
                                                    Toast.makeText(AddBirth_Fragment.this.getContext(),"تاریخ تولد جدید با موفقیت ثبت شد.",Toast.LENGTH_SHORT).show();
                                                progressBar.setVisibility(View.INVISIBLE);
                                                et_name.setText("");
                                                try{
                                                    Intent intent = new Intent("BackToList");
                                                    if(AddBirth_Fragment.this.getContext() != null)
                                                        intent.setPackage(AddBirth_Fragment.this.getContext().getPackageName());
                                                    if(AddBirth_Fragment.this.getContext() != null)
                                                        AddBirth_Fragment.this.getContext().sendBroadcast(intent);
                                                }catch (Exception e){ }

                                            }
                                        },false);
                                    }
                                }, false, false);

                            }else{
                                if(getContext() != null)
                                    Toast.makeText(getContext(),"تنظیمات اینترنت را چک کنید.",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else{
                        // Only the length is checked; the error text is attached to the field and
                        // no request is sent.
                        et_name.setError("نام باید حداقل 3 و حداکثر 12 حرف داشته باشد");
                    }
                }else{
                    // Over the limit, two toasts are queued one after the other and the screen
                    // still goes back to the list, so nothing is posted.
                    if(getContext() != null)  Toast.makeText(getContext(),"هر کاربر فقط می تواند 20 تاریخ تولد ثبت کند.",Toast.LENGTH_SHORT).show();
                    if(getContext() != null)  Toast.makeText(getContext(),"تاریخ تولد های غیر ضروری را حذف کنید",Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent("BackToList");
                    if(getContext() != null)  intent.setPackage(getContext().getPackageName());
                    if(getActivity() != null) getActivity().sendBroadcast(intent);

                }
            }
        });
        /**
         * if btn_cancle clicked show backFragment that show Birth list
         */
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends the same package-limited "BackToList" broadcast as a successful
                // save, without sending anything or clearing the field.
                Intent intent = new Intent("BackToList");
                if(getContext() != null)  intent.setPackage(getContext().getPackageName());
                if(getActivity() != null) getActivity().sendBroadcast(intent);
            }
        });
        Hawk.get("ShowCase_AddBirth", false).booleanValue();

        return view;
    }

    /**
     * Reports a connection if Wi-Fi is connected, else if mobile data is connected, else if the
     * active network is connected; getContext() is not checked, so it must only be called while
     * the fragment is attached.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if(wifi != null){
            if (wifi.isConnected()) {
                return true;
            }
        }

        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(mobile != null){
            if (mobile.isConnected()) {
                return true;
            }
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * if select new Avatar resetAvator and change background
     * @param view ImageView Detect What Avatar selection
     */
    @Override
    public void onClick(View view) {
        // Every branch calls resetAvator before it changes lastAvatarSel, because resetAvator uses
        // the old value to find which image to clear; swapping the two steps would clear the new
        // choice and leave the old highlight.
        int id = view.getId();
        if (id == R.id.iv_avatar1) {
            resetAvator();
            lastAvatarSel = 1;
            iv_avatar1.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar2) {
            resetAvator();
            lastAvatarSel = 2;
            iv_avatar2.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar3) {
            resetAvator();
            lastAvatarSel = 3;
            iv_avatar3.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar4) {
            resetAvator();
            lastAvatarSel = 4;
            iv_avatar4.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar5) {
            resetAvator();
            lastAvatarSel = 5;
            iv_avatar5.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar6) {
            resetAvator();
            lastAvatarSel = 6;
            iv_avatar6.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar7) {
            resetAvator();
            lastAvatarSel = 7;
            iv_avatar7.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar8) {
            resetAvator();
            lastAvatarSel = 8;
            iv_avatar8.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar9) {
            resetAvator();
            lastAvatarSel = 9;
            iv_avatar9.setBackgroundResource(R.drawable.backselected);
        } else if (id == R.id.iv_avatar10) {
            resetAvator();
            lastAvatarSel = 10;
            iv_avatar10.setBackgroundResource(R.drawable.backselected);
        }
    }

    /**
     * reset previous Avatar Detect in listener onClick
     */
    private void resetAvator(){
        // The loop covers all 11 entries, index 0 included.
        for (int i=0; i<11; i++){
            avatarState[i] = 0;
        }
        // Only the previously selected image is cleared, not all ten, so lastAvatarSel must always
        // match the image that has the selected background.
        switch (lastAvatarSel){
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
     * Callback run once a request succeeds; a failed attempt never calls it, it retries instead.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * Builds one Progress_Dialog per attempt for the given server method and model; success resets
     * the shared retry counter and runs the callback, and each error starts a fresh attempt with
     * the same arguments.
     */
    private void postData(String method, Object model, MethodFinished methodFinished, boolean showLoading){
        try{
            // The parent fragment manager is fetched on first use and kept for all later attempts.
            if (fragmentManager == null) fragmentManager = getParentFragmentManager();
            // The shared counter is post-incremented, so the dialog gets the current attempt
            // number and the next attempt gets one more; a success sets it back to 0.
            Progress_Dialog progress_dialog = new Progress_Dialog(method,model,MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // The retry runs on the UI thread and only while an activity is attached;
                    // after detachment nothing more happens and the callback is never run.
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(method, model,methodFinished,showLoading);
                            }
                        });
                    }
                }
            });
            // Every call in this file passes false, retries included, so the dialog is never shown
            // through the fragment manager here.
            if(showLoading){
                progress_dialog.show(fragmentManager, "DIALOG FRAGMENT");
            }
        }catch(Exception e){

        }
    }

    /**
     * Same retry pattern as postData but with no model to send; initData is passed to the dialog
     * and copied unchanged into every retry.
     */
    private void getData(String method, MethodFinished methodFinished, boolean showLoading, boolean initData){
        try{
            if (fragmentManager == null) fragmentManager = getParentFragmentManager();
            // This constructor takes the attempt number before initData, a different order than
            // the post variant.
            Progress_Dialog progress_dialog = new Progress_Dialog(method,MainActivity.tryCounter++,initData);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // The retry counter is shared through MainActivity, so a success here also
                    // resets the count for any other request that uses it.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                // Each error retries with the same method and flags, without delay
                                // or limit, until a success or until the fragment loses its
                                // activity.
                                getData(method, methodFinished,showLoading,initData);
                            }
                        });
                    }
                }
            });
            // Only this path uses the tag "Open"; postData shows its dialog with "DIALOG
            // FRAGMENT".
            if(showLoading){
                progress_dialog.show(fragmentManager, "Open");
            }
        }catch(Exception e){
        }
    }
}
