/*
 * Shows a full-screen notice dialog whose title, message, logo, button sets, button labels and
 * optional auto-close delay are all fixed by the long constructor before it is shown. onCreateView
 * inflates the layout and hides any part left empty or switched off. It then wires each button to
 * play a click animation, report to the listener and dismiss, and posts the timed dismissal. The
 * handler and runnable are kept in fields so that onDestroy can cancel a dismissal that is still
 * pending.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;

public class TryAgain_Dialog extends DialogFragment implements View.OnClickListener{

    private ImageView iv_img;
    private TextView tv_yes,tv_no;
    private TextView tv_okButton;
    private LinearLayoutCompat lay_yesNo;
    private TextView tv_message,tv_title;
    /**
     * An empty message or title hides the matching text view instead of showing blank text.
     */
    private String msg = "";
    private String title = "";
    /**
     * A drawable resource id for the image; 0 hides the image.
     */
    private int logo;
    private boolean isAutoDismiss = true;
    private boolean haveOkButton = true;
    /**
     * When true, the yes/no row is shown. This is independent of haveOkButton, so both sets, one,
     * or neither can appear.
     */
    private boolean haveButtonCicked = false;
    private String positiveTextButton,negativeTextButton,okTextButton;
    private PublicNoticeListener listener = null;
    /**
     * Delay in milliseconds given to postDelayed. It is only used when isAutoDismiss is true.
     */
    private int dismissTime;

    private Handler handler;
    private Runnable runnable;

    public interface PublicNoticeListener
    {
        void onYesClicked();
        void onNoClicked();
        void onOkClicked();
    }

    /**
     * With this constructor the fields keep their defaults: no title, message or logo, the OK
     * button shown, the yes/no row hidden, and auto-dismiss on with a delay of 0.
     */
    public TryAgain_Dialog()
    {
    }

    public TryAgain_Dialog(String title,String msg,int logo,boolean isAutoDismiss,int dismissTime,boolean haveOkButton,boolean haveButtonCicked,String positiveTextButton,String negativeTextButton,String okTextButton,PublicNoticeListener listener)
    {
        this.title = title;
        this.msg = msg;
        this.logo = logo;
        this.isAutoDismiss = isAutoDismiss;
        this.dismissTime = dismissTime;
        this.haveOkButton = haveOkButton;
        this.haveButtonCicked = haveButtonCicked;
        this.listener = listener;
        this.positiveTextButton = positiveTextButton;
        this.negativeTextButton = negativeTextButton;
        this.okTextButton = okTextButton;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Replaces the listener. Use it when the no-argument constructor was used, since only the OK
     * handler tolerates a null listener.
     */
    public void setListener(PublicNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_notice_dialog, container, false);

        tv_message = v.findViewById(R.id.tv_message);
        tv_title = v.findViewById(R.id.tv_title);
        tv_okButton = v.findViewById(R.id.tv_okButton);

       iv_img = v.findViewById(R.id.iv_img);

        lay_yesNo = v.findViewById(R.id.lay_yesNo);
        tv_no = (TextView)v. findViewById(R.id.tv_no);
        tv_yes = v.findViewById(R.id.tv_yes);

        tv_okButton.setText(okTextButton);
        tv_yes.setText(positiveTextButton);
        tv_no.setText(negativeTextButton);

        if(haveButtonCicked) {
            lay_yesNo.setVisibility(View.VISIBLE);
        }
        else{
            lay_yesNo.setVisibility(View.GONE);
        }

        if(haveOkButton){
            tv_okButton.setVisibility(View.VISIBLE);
        }
        else{
            tv_okButton.setVisibility(View.GONE);
        }

        // msg and title must be non-null here, because compareTo is called on them.
        if(msg.compareTo("") == 0)tv_message.setVisibility(View.GONE);
        else {tv_message.setVisibility(View.VISIBLE);tv_message.setText(msg);}

        if(title.compareTo("") == 0)tv_title.setVisibility(View.GONE);
        else {tv_title.setVisibility(View.VISIBLE);tv_title.setText(title);}

        if(logo == 0)iv_img.setVisibility(View.GONE);
        else {iv_img.setVisibility(View.VISIBLE);iv_img.setImageResource(logo);}

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is animation, then callback, then dismissal. Dismissal runs only while
                // the fragment is still attached, and the state-loss variant avoids an exception
                // if state was already saved.
                StaticUtils.btnClickAnimate(tv_yes,getActivity());
                listener.onYesClicked();
                if(getContext() != null)dismissAllowingStateLoss();
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_no,getActivity());
                listener.onNoClicked();
                if(getContext() != null)dismissAllowingStateLoss();
            }
        });

        tv_okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_okButton, getActivity());
                // The yes and no handlers call the listener without this check, so a listener is
                // required whenever the yes/no row is shown.
                if(listener != null)listener.onOkClicked();
                if(getContext() != null)dismissAllowingStateLoss();
            }
        });

        if(getDialog() != null) {
            // Clears any cancel listener, so cancelling the dialog triggers no callback.
            getDialog().setOnCancelListener(null);
        }

        if(getDialog() != null) {
            // Returning false for every key leaves back and all other keys to default dialog
            // handling.
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    return false; // pass on to be processed as normal
                }
            });
        }

        this.handler = new Handler();
        // The try/catch ignores a failure from dismissing a fragment that can no longer be
        // dismissed. For example, with dismissTime 3000 the dialog closes after about three
        // seconds unless a button closes it first.
        this.runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    dismissAllowingStateLoss();
                }catch (Exception e){

                }
            }
        };
        if(isAutoDismiss)handler.postDelayed(runnable,dismissTime);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the delayed dismissal from running after the fragment is destroyed.
        if(this.handler != null){
            this.handler.removeCallbacks(this.runnable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onClick(View v) {
        // Plays the click animation on whatever view this listener is registered with. The three
        // buttons above use their own listeners instead.
        StaticUtils.btnClickAnimate(v,getActivity());
    }
}
