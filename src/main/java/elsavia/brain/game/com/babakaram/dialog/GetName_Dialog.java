/*
 * Shows a full-screen dialog that asks the player for a username. It also asks for a gender when
 * no avatar is set, and for acceptance of the rules. It then sends the edited client record to the
 * server. onCreateView fills the views from the constructor fields and from Main.clients2.get(0),
 * then wires the buttons. The OK button validates the input, writes into that shared Client2Model
 * and posts "updateClient2" through postData. postData and getData each hand a request to a
 * Progress_Dialog and route errors to tryAgainMethod, which retries or offers a try-again dialog,
 * using the static counter MainActivity.tryCounter. One lazily fetched fragmentManager is reused
 * for every child dialog.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Roules_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

public class GetName_Dialog extends DialogFragment implements View.OnClickListener {
    private String msg;
    private String title;
    /**
     * When true, the dialog dismisses itself dismissTime milliseconds after its view is created,
     * through handler and runnable.
     */
    private boolean isAutoDismiss;
    private boolean haveOkButton;
    /**
     * Drawable resource id for iv_img; 0 hides the image.
     */
    private int logo;
    private int dismissTime;
    /**
     * Despite its name, this only decides whether the yes/no button row is shown.
     */
    private boolean haveButtonCicked;
    /**
     * Receives yes, no and OK. OK is only forwarded after the server update succeeds and the
     * player closes the confirmation notice.
     */
    private PublicNoticeListener listener;
    /**
     * Handler and runnable hold the pending auto-dismiss, so that onDestroy can cancel it.
     */
    private Handler handler;
    private Runnable runnable;
    private ImageView iv_img;
    private TextView tv_okButton;
    private TextView tv_title;
    private TextView tv_message;
    private EditText et_name;
    private LinearLayoutCompat lay_yesNo;
    private TextView tv_no;
    private TextView tv_yes;
    private LinearLayoutCompat gender;
    private AppCompatRadioButton man;
    private AppCompatRadioButton women;
    private CheckBox ch_accept;
    private TextView tv_accept;
    private TextView tv_rules;
    /**
     * Fetched from getParentFragmentManager on first need and reused by every nested dialog and
     * Progress_Dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * Leaves logo and dismissTime at 0 while isAutoDismiss is true, so an instance built this way
     * posts its dismissal with no delay once its view is made.
     */
    public GetName_Dialog() {
        super();
        msg = "";
        title = "";
        isAutoDismiss = true;
        haveOkButton = true;
        haveButtonCicked = false;
        listener = null;
    }

    /**
     * Stores every display option and the listener; nothing is read until onCreateView runs.
     */
    public GetName_Dialog(String title, String msg, int logo, boolean isAutoDismiss, int dismissTime, boolean haveOkButton, boolean haveButtonCicked, PublicNoticeListener listener) {
        super();
        this.title = title;
        this.msg = msg;
        this.logo = logo;
        this.isAutoDismiss = isAutoDismiss;
        this.dismissTime = dismissTime;
        this.haveOkButton = haveOkButton;
        this.haveButtonCicked = haveButtonCicked;
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Replaces the listener used by the yes, no and OK handlers; it can be called any time before
     * a button is pressed.
     */
    public void setListener(PublicNoticeListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the views, applies visibility from the fields and the stored client, then wires the
     * yes, no, rules and OK buttons and starts the auto-dismiss timer if asked.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {View view = inflater.inflate(R.layout.layout_get_data_dialog, container, false);
        tv_accept = view.findViewById(R.id.tv_accept);
        tv_rules = view.findViewById(R.id.tv_rules);
        ch_accept = view.findViewById(R.id.ch_accept);
        tv_message = view.findViewById(R.id.tv_message);
        tv_title = view.findViewById(R.id.tv_title);
        tv_okButton = view.findViewById(R.id.tv_okButton);
        iv_img = view.findViewById(R.id.iv_img);
        et_name = view.findViewById(R.id.et_name);
        lay_yesNo = view.findViewById(R.id.lay_yesNo);
        tv_no = view.findViewById(R.id.tv_no);
        tv_yes = view.findViewById(R.id.tv_yes);
        gender = view.findViewById(R.id.gender);
        man = view.findViewById(R.id.man);
        women = view.findViewById(R.id.women);
        // A stored non-blank name is shown and locked, so OK resubmits that same name (trimmed)
        // and the player can only change gender and rule acceptance.
        if(!Main.clients2.get(0).getName().trim().equals("")){
            et_name.setText(Main.clients2.get(0).getName());
            et_name.setEnabled(false);
        }
        if (haveButtonCicked) {
            lay_yesNo.setVisibility(View.VISIBLE);
        } else {
            lay_yesNo.setVisibility(View.GONE);
        }
        if (haveOkButton) {
            tv_okButton.setVisibility(View.VISIBLE);
        } else {
            tv_okButton.setVisibility(View.GONE);
        }
        // Only an exactly empty string hides the message; a message of spaces is still shown.
        if ((msg.compareTo("")) == 0) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(msg);
        }
        if ((title.compareTo("")) == 0) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        if (logo == 0) {
            iv_img.setVisibility(View.GONE);
        } else {
            iv_img.setVisibility(View.VISIBLE);
            iv_img.setImageResource(logo);
        }
        // det3 "1" marks rules accepted earlier, and the OK path writes "1" there, so the box
        // comes back checked next time.
        if(Main.clients2.get(0).getDet3().equals("1")) {
            ch_accept.setChecked(true);
        }else{
            ch_accept.setChecked(false);
        }
        // Avatar 0 means none chosen yet; only then is the gender choice shown, and the OK path
        // maps it to avatar 1 or 8.
        if(Main.clients2.get(0).getAvatar()==0){
            gender.setVisibility(View.VISIBLE);
        }else{
            gender.setVisibility(View.GONE);
        }
        // Yes and no both notify the listener first and dismiss only while the fragment is still
        // attached to a context.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    StaticUtils.btnClickAnimate(tv_yes, getActivity());
                }
                listener.onYesClicked();
                if (getContext() != null) {
                    dismissAllowingStateLoss();
                }
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    StaticUtils.btnClickAnimate(tv_no, getActivity());
                }
                listener.onNoClicked();
                if (getContext() != null) {
                    dismissAllowingStateLoss();
                }
            }
        });
        // Loads the rules through getData with a visible, cancellable progress dialog and opens
        // Roules_DF only after the data arrives. A failing show is swallowed.
        tv_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData("getRoules", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        try {
                            if (fragmentManager == null) {
                                fragmentManager = getParentFragmentManager();
                            }
                            new Roules_DF().show(fragmentManager, "");
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            }
        });
        // Checks run in a fixed order: rules box, then gender when no avatar is set, then name
        // length, then forbidden text. Only the first failure is reported, and nothing is posted
        // until all pass.
        tv_okButton.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View v) {
                 if (getActivity() != null) {
                     StaticUtils.btnClickAnimate(tv_okButton, getActivity());
                 }
                 if (ch_accept.isChecked()) {
                     // Blocks submission while no avatar exists and neither radio button is
                     // checked, so the avatar step below always finds one of them checked.
                     if(Main.clients2.get(0).getAvatar()==0 && ( (man.isChecked()==false && women.isChecked()==false))){
                         try {
                             if (fragmentManager == null) {
                                 fragmentManager = getParentFragmentManager();
                             }
                             new Notice_Dialog("آقا هستید یا خانم؟","لطفا یکی را انتخاب کنید!",R.mipmap.noche,false,0,true,false, new Notice_Dialog.PublicNoticeListener() {
                                 @Override
                                 public void onYesClicked() {

                                 }

                                 @Override
                                 public void onNoClicked() {

                                 }

                                 @Override
                                 public void onOkClicked() {

                                 }
                             }).show(fragmentManager, "");
                         } catch (Exception ignored) {
                         }
                     }else if (et_name.getText().toString().trim().length()>=3 && et_name.getText().toString().trim().length()<=20) {
                         // Length is measured after trimming, so "  Ali  " counts as 3 and passes,
                         // while "Al" fails. The trimmed text is then rejected if it contains a
                         // comma, "09" or "@", for example "ali@x".
                         if (et_name.getText().toString().trim().contains(",") ||et_name.getText().toString().trim().contains("09") ||et_name.getText().toString().trim().contains("@")) {
                             if (getContext() != null) {
                                 Toast.makeText(getContext(), "نام کاربری شما نباید شامل {,} یا @ و یا شماره تلفن باشد", Toast.LENGTH_LONG).show();
                             }
                         }else{
                             // cl2 is the very object held in Main.clients2, so these edits are
                             // visible app-wide at once, before the server answers.
                             Client2Model cl2 =Main.clients2.get(0);
                             cl2.setName(et_name.getText().toString().trim());
                             // det3 set to "1" is what the checkbox test in onCreateView reads
                             // later.
                             cl2.setDet1("1");
                             cl2.setDet3("1");
                             boolean isSetAvatarAndSentence=true;
                             boolean isAvatarSet=false;
                             // isAvatarSet becomes true whenever the avatar was 0, even though the
                             // radio check above already guaranteed a choice.
                             if(Main.clients2.get(0).getAvatar()==0){
                                 if(man.isChecked()){
                                     cl2.setAvatar(1);
                                 }else if(women.isChecked()){
                                     cl2.setAvatar(8);
                                 }
                                 isAvatarSet=true;
                             }
                             // The toast flag stays true when the email field is blank and gets a
                             // default text. If the field is filled, the flag follows isAvatarSet.
                             // Example: filled email with avatar already set gives false, so no
                             // toast; blank email gives true.
                             if(Main.clients2.get(0).getEmail()!=null && !Main.clients2.get(0).getEmail().equals("") && !Main.clients2.get(0).getEmail().equals(" ")){
                                 isSetAvatarAndSentence=isAvatarSet;
                             }else{
                                 cl2.setEmail("تازه کارم!!");
                             }
                             // A final copy is needed so the anonymous listener below can read it.
                             final boolean finalIsSetAvatarAndSentence=isSetAvatarAndSentence;
                             // isOpen is false, so the Progress_Dialog for this update is created
                             // but not shown.
                             postData("updateClient2",cl2, new MethodFinished() {
                                 @Override
                                 public void onMethodFinished() {

                                     try {
                                         if(fragmentManager==null){
                                             fragmentManager=getParentFragmentManager();
                                         }
                                             new Notice_Dialog("توجه", "کاربر گرامی: نام کاربری شما ثبت گردید. لازم است که نام کاربری شما مطابق با قوانین و مقرارات تعیین نام باشد.شروع کن",R.mipmap.noche,false,0,true,false, new Notice_Dialog.PublicNoticeListener() {
                                                 @Override
                                                 public void onYesClicked() {

                                                 }
                                                 @Override
                                                 public void onNoClicked() {

                                                 }
                                                 @Override
                                                 public void onOkClicked() {
                                                     // The caller is told about OK before this dialog
                                                     // dismisses itself, and only after the player closes
                                                     // the confirmation notice.
                                                     listener.onOkClicked();
                                                     if(finalIsSetAvatarAndSentence) {
                                                         if (getContext() != null) {
                                                             Toast.makeText(getContext(),"تصویر پروفایل و جمله خطابی شما به مقادیر پیش فرض ذخیره شد.",Toast.LENGTH_SHORT).show();
                                                         }
                                                     }
                                                     if(getContext()!=null) {
                                                         dismissAllowingStateLoss();
                                                     }

                                                 }
                                             }).show(fragmentManager, "DIALOG FRAGMENT");

                                     } catch (Exception ignored) {
                                     }

                                 }

                                 @Override
                                 public void onTryFinished() {

                                 }
                             }, false, false);
                         }
                     }else {
                         if (getContext() != null) {
                             Toast.makeText(getContext(), "نام کاربری باید بین 3 تا 20 حرف داشته باشد", Toast.LENGTH_SHORT).show();
                         }
                     }
                 } else {
                     // The rules box is unchecked, so only a notice is shown and nothing is saved.
                     try {
                         if (fragmentManager == null) {
                             fragmentManager = getParentFragmentManager();
                         }
                         new Notice_Dialog("پذیرش قوانین","کاربر عزیز برای شرکت در لیگ ها لازم است قوانین و مقررات را مورد قبول قرار دهید",R.mipmap.noche,false,0,true,false, new Notice_Dialog.PublicNoticeListener() {
                             @Override
                             public void onYesClicked() {

                             }

                             @Override
                             public void onNoClicked() {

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
        // Clearing the cancel listener and returning false from onKey leaves back and other keys
        // to the dialog's default handling.
        if (getDialog() != null) {
            getDialog().setOnCancelListener(null);
        }
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });
        }
        // Created in onCreateView, so the handler runs the dismissal on the main thread's looper.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    dismissAllowingStateLoss();
                } catch (Exception ignored) {

                }
            }
        };
        // The timer starts only when auto-dismiss was requested. Exceptions from a late dismissal
        // are swallowed inside the runnable.
        if (isAutoDismiss) {
            handler.postDelayed(runnable, dismissTime);
        }


        return view;
    }
    /**
     * Passes the current MainActivity.tryCounter to Progress_Dialog, then increments it; for
     * example, 0 is passed and the counter becomes 1. Success resets it to 0 and calls
     * onMethodFinished. An error goes to tryAgainMethod on the UI thread. If no parent fragment
     * manager can be had, the exception is swallowed and no request is made.
     */
    private void postData(String method, Object obj, MethodFinished methodFinished, boolean isOpen, boolean isCancellable) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            Progress_Dialog progress_bar_Dialog = new Progress_Dialog(method, obj, MainActivity.tryCounter++);
            progress_bar_Dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", method, obj, methodFinished, isOpen, isCancellable);
                            }
                        });
                    }
                }
            });
            // The listener is set whether or not the progress dialog is shown; isOpen only
            // controls showing it.
            if (isOpen) {
                progress_bar_Dialog.show(fragmentManager, "DIALOG FRAGMENT");

            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Below MainActivity.tryCounterLimit this repeats the request chosen by regust straight away. At the limit it
     * calls onTryFinished and shows the try-again dialog. Yes resets the counter and repeats the
     * request chosen by regust ("get" or "post"). No resets the counter and dismisses this dialog.
     */
    private void tryAgainMethod(String regust, String method, Object obj, MethodFinished methodFinished, boolean isOpen, boolean isCancellable) {
        // Does nothing once the fragment is detached from its activity, so no retry or dialog
        // follows.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each request raised the counter by one, so with a limit of 3 the requests
                    // see counts 0, 1 and 2. The third error finds the counter at 3 and shows the
                    // try-again dialog instead of retrying.
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        if (regust.equals("post")) postData(method, obj, methodFinished, isOpen, isCancellable);
                        else getData(method, methodFinished, isOpen, isCancellable);
                    } else {
                        // The caller's onTryFinished runs before the try-again dialog appears, not
                        // after the player chooses.
                        methodFinished.onTryFinished();
                        try {

                            if (fragmentManager == null) {
                                fragmentManager = getParentFragmentManager();
                            }
                            new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {
                                    MainActivity.tryCounter = 0;
                                    if (regust.equals("get")) {
                                        getData(method, methodFinished, isOpen, isCancellable);
                                    } else if (regust.equals("post")) {
                                        postData(method, obj, methodFinished, isOpen, isCancellable);
                                    }
                                }

                                @Override
                                public void onNoClicked() {
                                    MainActivity.tryCounter = 0;
                                    if (getContext() != null) {
                                        dismissAllowingStateLoss();
                                    }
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
    }
    /**
     * Like postData but without a payload. It passes isCancellable to Progress_Dialog and logs on
     * success. Errors go straight to tryAgainMethod, which moves to the UI thread itself.
     */
    private void getData(String method, MethodFinished methodFinished, boolean isOpen, boolean isCancellable) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            Progress_Dialog progress_bar_Dialog = new Progress_Dialog(method, MainActivity.tryCounter++,isCancellable);
            progress_bar_Dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    tryAgainMethod("get", method, new Object(), methodFinished, isOpen, isCancellable);

                }
            });

            if (isOpen) {
                progress_bar_Dialog.show(fragmentManager, "Open");
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Cancels a pending auto-dismiss so it cannot run against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Applies the full-screen style before the dialog is created, which setStyle requires.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.FullScreenDialogStyle);
    }

    @Override
    public void onClick(View v) {
        if (getActivity() != null) {
            StaticUtils.btnClickAnimate(v, getActivity());
        }
        switch (v.getId()) {

        }
    }

    /**
     * onMethodFinished follows a successful request. onTryFinished runs when retries reach
     * MainActivity.tryCounterLimit, just before the try-again dialog.
     */
    interface MethodFinished{
        void onMethodFinished();
        void onTryFinished();
    }

    /**
     * Callbacks for the yes, no and OK buttons; each handler in this dialog calls them without a
     * null check.
     */
    public interface PublicNoticeListener {
        void onYesClicked();
        void onNoClicked();
        void onOkClicked();
    }
}
