/*
 * A full-screen dialog lets the player pick subjects. It shows a checkbox for each subject whose
 * availability flag is stored as true, pre-checks it from the player's saved choice, and on OK
 * writes the choices back, rebuilds the static MainActivity.userSubjectSelected list and requires
 * at least two entries before calling the listener and dismissing. Optional title, message, logo,
 * yes/no row and OK button are switched on or off from constructor values, and a Handler can
 * dismiss the dialog after a delay until onDestroy cancels it. The private postData, getData and
 * tryAgainMethod wrap Progress_Dialog requests in a retry loop counted by the static
 * MainActivity.tryCounter, and fall back to a TryAgain_Dialog once MainActivity.tryCounterLimit is
 * reached.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

public class GetSubject_Dialog extends DialogFragment implements View.OnClickListener {

    private TextView tv_message, tv_title, tv_okButton;
    private ImageView iv_img;

    private String msg = "", title = "";
    /**
     * haveButtonCicked decides whether the yes/no row shows and haveOkButton whether the OK button
     * shows. isAutoDismiss starts true while dismissTime starts at 0, so a dialog built with the
     * empty constructor schedules its dismissal with a 0 ms delay.
     */
    private boolean isAutoDismiss = true, haveOkButton = true, haveButtonCicked = false;
    /**
     * Only subjects 1, 2, 3, 4, 6, 7, 9 and 13 get a checkbox here, and each box is tied to the
     * two stored keys that carry the same number.
     */
    private CheckBox sw1, sw2, sw3, sw4, sw6, sw7, sw9, sw13;
    /**
     * Stays null until the full constructor or setListener supplies it; the yes, no and OK
     * handlers call it without a check, so it must be set before any button is tapped.
     */
    private PublicNoticeListener listener = null;
    private Handler handler;
    private Runnable runnable;
    /**
     * dismissTime is a delay in milliseconds handed to postDelayed; logo is a drawable resource
     * id, and 0 hides the image.
     */
    private int dismissTime, logo;

    private TextView tv_yes, tv_no;
    private LinearLayoutCompat lay_yesNo;
    private LinearLayoutCompat gender;

    /**
     * Fetched lazily from getParentFragmentManager on the first network call, then reused for the
     * progress and retry dialogs.
     */
    private FragmentManager fragmentManager;


    /**
     * onYesClicked and onNoClicked come from the yes/no row; onOkClicked fires only after OK with
     * at least two subjects selected.
     */
    public interface PublicNoticeListener {
        void onYesClicked();
        void onOkClicked();

        void onNoClicked();
    }


    // Empty Constructor For normal creation
    public GetSubject_Dialog() {

    }


    // Constructor for creation with information
    public GetSubject_Dialog(String title, String msg, int logo, boolean isAutoDismiss, int dismissTime,
                             boolean haveOkButton, boolean haveButtonClicked, PublicNoticeListener listener) {
        // In onCreateView an empty title or msg hides the matching TextView, and a logo of 0 hides
        // the image.
        this.title = title;
        this.msg = msg;
        this.logo = logo;
        this.isAutoDismiss = isAutoDismiss;
        this.dismissTime = dismissTime;
        this.haveOkButton = haveOkButton;
        this.haveButtonCicked = haveButtonClicked;
        this.listener = listener;

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Replaces any listener given to the constructor; this is how callbacks reach a dialog built
     * with the empty constructor.
     */
    public void setListener(PublicNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_get_subject_dialog, container,false);

        sw1 = view.findViewById(R.id.sw1);
        sw2 = view.findViewById(R.id.sw2);
        sw3 = view.findViewById(R.id.sw3);
        sw4 = view.findViewById(R.id.sw4);
        sw6 = view.findViewById(R.id.sw6);
        sw7 = view.findViewById(R.id.sw7);
        sw9 = view.findViewById(R.id.sw9);
        sw13 = view.findViewById(R.id.sw13);

        // Visibility comes from the Subject<n>_ flags: a subject that is unflagged or was never
        // stored reads the default false, and its checkbox becomes GONE.
        if (Hawk.get("Subject1_", false)) { sw1.setVisibility(View.VISIBLE); }else { sw1.setVisibility(View.GONE); }
        if (Hawk.get("Subject2_", false)) { sw2.setVisibility(View.VISIBLE); }else { sw2.setVisibility(View.GONE); }
        if (Hawk.get("Subject3_", false)) { sw3.setVisibility(View.VISIBLE); }else { sw3.setVisibility(View.GONE); }
        if (Hawk.get("Subject4_", false)) { sw4.setVisibility(View.VISIBLE); }else { sw4.setVisibility(View.GONE); }
        if (Hawk.get("Subject6_", false)) { sw6.setVisibility(View.VISIBLE); }else { sw6.setVisibility(View.GONE); }
        if (Hawk.get("Subject7_", false)) { sw7.setVisibility(View.VISIBLE); }else { sw7.setVisibility(View.GONE); }
        if (Hawk.get("Subject9_", false)) { sw9.setVisibility(View.VISIBLE); }else { sw9.setVisibility(View.GONE); }
        if (Hawk.get("Subject13_", false)) { sw13.setVisibility(View.VISIBLE); }else { sw13.setVisibility(View.GONE); }

        // Check state comes from the separate UserSubject<n> keys. For example, with Subject2_
        // false and UserSubject2 true, sw2 is hidden yet checked, so OK writes true back and adds
        // 2 to the list.
        if (Hawk.get("UserSubject1", false)) { sw1.setChecked(true); }else { sw1.setChecked(false); }
        if (Hawk.get("UserSubject2", false)) { sw2.setChecked(true); }else { sw2.setChecked(false); }
        if (Hawk.get("UserSubject3", false)) { sw3.setChecked(true); }else { sw3.setChecked(false); }
        if (Hawk.get("UserSubject4", false)) { sw4.setChecked(true); }else { sw4.setChecked(false); }
        if (Hawk.get("UserSubject6", false)) { sw6.setChecked(true); }else { sw6.setChecked(false); }
        if (Hawk.get("UserSubject7", false)) { sw7.setChecked(true); }else { sw7.setChecked(false); }
        if (Hawk.get("UserSubject9", false)) { sw9.setChecked(true); }else { sw9.setChecked(false); }
        if (Hawk.get("UserSubject13", false)) { sw13.setChecked(true); }else { sw13.setChecked(false); }

        tv_message = view.findViewById(R.id.tv_message);
        tv_title = view.findViewById(R.id.tv_title);
        tv_okButton = view.findViewById(R.id.tv_okButton);
        iv_img = view.findViewById(R.id.iv_img);
        lay_yesNo = view.findViewById(R.id.lay_yesNo);
        tv_no= view.findViewById(R.id.tv_no);
        tv_yes= view.findViewById(R.id.tv_yes);
        gender = view.findViewById(R.id.gender);

        if (haveButtonCicked)
            lay_yesNo.setVisibility(View.VISIBLE);
        else
            lay_yesNo.setVisibility(View.GONE);

        if (haveOkButton)
            tv_okButton.setVisibility(View.VISIBLE);
        else
            tv_okButton.setVisibility(View.GONE);

        // Only an exactly empty msg hides the message; a string of spaces is still shown.
        if (msg.compareTo("") == 0)
            tv_message.setVisibility(View.GONE);
        else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(msg);
        }

        if (title.compareTo("") == 0)
            tv_title.setVisibility(View.GONE);
        else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        if (logo == 0) {
            iv_img.setVisibility(View.GONE);
        } else {
            iv_img.setVisibility(View.VISIBLE);
            iv_img.setImageResource(logo);
        }

        // Set Yes Click
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is skipped when the fragment is detached, and the listener is
                // notified before dismissal. Dismissal only runs while a context is still present.
                if (getActivity() != null)
                    StaticUtils.btnClickAnimate(tv_yes , getActivity());
                listener.onYesClicked();
                if (getContext() != null)
                    dismissAllowingStateLoss();
            }
        });

        // Set No Click
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the yes button's order: animate, call onNoClicked, then dismiss if still
                // attached.
                if (getActivity() != null)
                    StaticUtils.btnClickAnimate(tv_no , getActivity());
                listener.onNoClicked();
                if (getContext() != null)
                    dismissAllowingStateLoss();
            }
        });

        tv_okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null) {
                    StaticUtils.btnClickAnimate(tv_okButton, getActivity());
                }

                // Every checkbox, hidden or not, overwrites its UserSubject key first, so the list
                // built below reads the values just saved.
                Hawk.put("UserSubject1", sw1.isChecked() ? true : false);
                Hawk.put("UserSubject2", sw2.isChecked() ? true : false);
                Hawk.put("UserSubject3", sw3.isChecked() ? true : false);
                Hawk.put("UserSubject4", sw4.isChecked() ? true : false);
                Hawk.put("UserSubject6", sw6.isChecked() ? true : false);
                Hawk.put("UserSubject7", sw7.isChecked() ? true : false);
                Hawk.put("UserSubject9", sw9.isChecked() ? true : false);
                Hawk.put("UserSubject13", sw13.isChecked() ? true : false);

                // A fresh list replaces the static one on each OK tap, so entries never pile up
                // across taps; numbers are added in ascending order from 1 to 23.
                MainActivity.userSubjectSelected = new ArrayList<>();

                // Keys 5, 8, 10 to 12 and 14 to 23 are never written by this dialog, so they add
                // whatever was stored earlier, and those entries count toward the minimum.
                if (Hawk.get("UserSubject1", false)){ MainActivity.userSubjectSelected.add(1); }
                if (Hawk.get("UserSubject2", false)){ MainActivity.userSubjectSelected.add(2); }
                if (Hawk.get("UserSubject3", false)){ MainActivity.userSubjectSelected.add(3); }
                if (Hawk.get("UserSubject4", false)){ MainActivity.userSubjectSelected.add(4); }
                if (Hawk.get("UserSubject5", false)){ MainActivity.userSubjectSelected.add(5); }
                if (Hawk.get("UserSubject6", false)){ MainActivity.userSubjectSelected.add(6); }
                if (Hawk.get("UserSubject7", false)){ MainActivity.userSubjectSelected.add(7); }
                if (Hawk.get("UserSubject8", false)){ MainActivity.userSubjectSelected.add(8); }
                if (Hawk.get("UserSubject9", false)){ MainActivity.userSubjectSelected.add(9); }
                if (Hawk.get("UserSubject10", false)){ MainActivity.userSubjectSelected.add(10); }
                if (Hawk.get("UserSubject11", false)){ MainActivity.userSubjectSelected.add(11); }
                if (Hawk.get("UserSubject12", false)){ MainActivity.userSubjectSelected.add(12); }
                if (Hawk.get("UserSubject13", false)){ MainActivity.userSubjectSelected.add(13); }
                if (Hawk.get("UserSubject14", false)){ MainActivity.userSubjectSelected.add(14); }
                if (Hawk.get("UserSubject15", false)){ MainActivity.userSubjectSelected.add(15); }
                if (Hawk.get("UserSubject16", false)){ MainActivity.userSubjectSelected.add(16); }
                if (Hawk.get("UserSubject17", false)){ MainActivity.userSubjectSelected.add(17); }
                if (Hawk.get("UserSubject18", false)){ MainActivity.userSubjectSelected.add(18); }
                if (Hawk.get("UserSubject19", false)){ MainActivity.userSubjectSelected.add(19); }
                if (Hawk.get("UserSubject20", false)){ MainActivity.userSubjectSelected.add(20); }
                if (Hawk.get("UserSubject21", false)){ MainActivity.userSubjectSelected.add(21); }
                if (Hawk.get("UserSubject22", false)){ MainActivity.userSubjectSelected.add(22); }
                if (Hawk.get("UserSubject23", false)){ MainActivity.userSubjectSelected.add(23); }



                // For example, if only sw3 is checked and no other key is stored true, the list is
                // [3] with size 1. A toast appears and the dialog stays open, with the choice
                // already saved.
                if (MainActivity.userSubjectSelected.size() >= 2){
                    listener.onOkClicked();
                    dismissAllowingStateLoss();
                }else{
                    // The toast is only built when a context exists, so a tap arriving after
                    // detach shows nothing.
                    if (getContext() != null)
                        Toast.makeText(getContext(), "\u062d\u062f\u0627\u0642\u0644 2 \u0645\u0648\u0636\u0648\u0639 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

                }


            }
        });

        // Disable cancel with click outside
        if (getDialog() != null)
            getDialog().setOnCancelListener(null);

        // Key events are passed on unhandled
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    return false;
                }
            });
        }

        // A Handler made without a Looper argument binds to the thread running onCreateView, the
        // main thread, so the delayed dismissal also runs there.
        handler = new Handler();
        // Auto Dismiss
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from dismissing is swallowed, so a late firing cannot crash
                    // the app.
                    dismissAllowingStateLoss();
                } catch (Exception ignored) {
                }
            }
        };
        // Scheduled only when isAutoDismiss is true; onDestroy removes the pending post.
        if (isAutoDismiss)
            handler.postDelayed(runnable, dismissTime);




        return view;

    }

    /**
     * Creates a Progress_Dialog for method and request, passing the current tryCounter and then
     * incrementing it. On success the counter resets to 0 and onMethodFinished runs; on error the
     * work moves to the UI thread and goes to tryAgainMethod with "post". close is not given to
     * Progress_Dialog here, only carried into retries. Exceptions, such as
     * getParentFragmentManager failing when not attached, are swallowed.
     */
    private void postData(String method, Object request, MethodFinished methodFinished, boolean open, boolean close) {
        try {
            if (fragmentManager == null)
                fragmentManager = getParentFragmentManager();
            final Progress_Dialog dialog = new Progress_Dialog(method, request, MainActivity.tryCounter++);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", method, request, methodFinished, open, close);
                            }
                        });
                }
            });
            if (open) {
                dialog.show(fragmentManager, "DIALOG FRAGMENT");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Retries while tryCounter is below tryCounterLimit. If the limit were 3, the attempts would
     * pass counters 0, 1 and 2, leaving tryCounter at 3; the next error then fails the check, so
     * onTryFinished runs and the retry dialog opens. Any request string other than "post" takes
     * the getData path.
     */
    private void tryAgainMethod(@NonNull String reguest, @NonNull final String method, final Object data, @NonNull final MethodFinished methodFinished, final boolean open, final boolean close) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        if (reguest.equals("post"))
                            postData(method, data, methodFinished, open, close);
                        else
                            getData(method, methodFinished, open, close);
                    } else {
                        // onTryFinished is reported before the retry dialog is built, so the
                        // caller learns that automatic attempts ended even if showing the dialog
                        // throws.
                        methodFinished.onTryFinished();
                        try {
                            if (fragmentManager == null)
                                fragmentManager = getParentFragmentManager();
                            new TryAgain_Dialog("", "\u0638\u0627\u0647\u0631\u0627\u064b \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a\u06cc\u062f\n\u0644\u0637\u0641\u0627 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f",
                                    R.mipmap.wifi,
                                    false,
                                    0,
                                    false,
                                    true,
                                    "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                                    "\u062e\u0631\u0648\u062c",
                                    "",
                                    new TryAgain_Dialog.PublicNoticeListener() {
                                        @Override
                                        public void onYesClicked() {
                                            // Resetting the counter gives the user's retry a full
                                            // new round of automatic attempts; a request string
                                            // that is neither "get" nor "post" does nothing here.
                                            MainActivity.tryCounter = 0;
                                            if (reguest.equals("get")) {
                                                getData(method, methodFinished, open, close);
                                            } else if (reguest.equals("post")) {
                                                postData(method, data, methodFinished, open, close);
                                            }
                                        }
                                        @Override
                                        public void onNoClicked() {
                                            // Declining resets the counter and also dismisses this
                                            // subject dialog.
                                            MainActivity.tryCounter = 0;

                                            if (getContext() != null)
                                                dismissAllowingStateLoss();

                                        }

                                        @Override
                                        public void onOkClicked() {

                                        }
                                    }).show(fragmentManager, "");
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
    }

    /**
     * Uses the other Progress_Dialog constructor, which takes method, the post-incremented counter
     * and close. Success logs a message, resets the counter and calls onMethodFinished. Errors go
     * straight to tryAgainMethod with "get", and that path never reads the data argument.
     */
    private void getData(String method, MethodFinished methodFinished, boolean open, boolean close) {
        try {
            if (fragmentManager == null)
                fragmentManager = getParentFragmentManager();
            final Progress_Dialog dialog = new Progress_Dialog(method, MainActivity.tryCounter++, close);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {

                    tryAgainMethod("get", method, new Object(), methodFinished, open, close);


                }
            });
            if (open) {
                dialog.show(fragmentManager, "Open");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes a pending auto-dismiss so it cannot fire on a destroyed fragment; handler is null if
     * no view was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null)
            handler.removeCallbacks(runnable);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Enable FullScreen
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);

    }

    /**
     * onCreateView attaches its own anonymous listeners instead of this one, so only the animation
     * and the id lookup run here.
     */
    @Override
    public void onClick(View view) {
        if (getActivity()!=null)
            StaticUtils.btnClickAnimate(view , getActivity());
        int id = view.getId();

    }

    /**
     * onMethodFinished signals received data; onTryFinished signals that automatic retries reached
     * the limit.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

}
