/*
 * Builds a full-screen dialog whose parts appear or hide according to the constructor values, and
 * routes each button tap to the listener before closing. onCreate applies the full-screen style,
 * and onCreateView inflates the layout and binds the views into fields. onCreateView also starts
 * the optional auto-close timer. onClick uses those bound fields to tell the buttons apart, and
 * onDestroy cancels any close still pending on the shared handler.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;

/**
 * Full-screen notice with an optional title, message and image (0 for none), an OK button
 * (haveOkButton) and a yes/no row (haveButtonCicked). A button calls the listener, which may be
 * null, and then closes the notice. With isAutoDismiss the notice also closes by itself after
 * dismissTime milliseconds.
 */
public class Notice_Dialog extends DialogFragment implements View.OnClickListener {

    /**
     * Each tap calls at most one of these; which one depends on the tapped view being tv_yes,
     * tv_no or neither.
     */
    public interface PublicNoticeListener {
        void onYesClicked();
        void onNoClicked();
        void onOkClicked();
    }

    /**
     * The constructor must be given non-null title and msg, because onCreateView calls isEmpty on
     * both; an empty string hides its view.
     */
    private String title = "";
    private String msg = "";
    /**
     * A drawable resource id; 0 hides the image view instead of loading a resource.
     */
    private int logo;
    private boolean isAutoDismiss;
    /**
     * Delay in milliseconds for postDelayed, read only when isAutoDismiss is true.
     */
    private int dismissTime;
    private boolean haveOkButton = true;
    /**
     * Shows or hides the whole lay_yesNo row rather than the two buttons one by one.
     */
    private boolean haveButtonCicked;
    protected PublicNoticeListener listener;
    /**
     * Protected so that a subclass can decorate the message view after super.onCreateView has
     * assigned it.
     */
    protected TextView tv_message;
    /**
     * Kept as fields so onClick can compare the tapped view against them by identity.
     */
    private TextView tv_yes, tv_no;
    /**
     * Bound to the main looper, so the delayed close runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks in onDestroy can cancel exactly the
     * close posted in onCreateView; the state-loss variant does not throw if state was already
     * saved.
     */
    private final Runnable autoDismiss = this::dismissAllowingStateLoss;

    /**
     * Used when the framework recreates the fragment: an OK button and no text.
     */
    public Notice_Dialog() {
    }

    public Notice_Dialog(String title, String msg, int logo, boolean isAutoDismiss, int dismissTime, boolean haveOkButton, boolean haveButtonCicked, PublicNoticeListener listener) {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the framework builds the dialog; set later, it would
        // not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_notice_dialog, container, false);
        TextView tv_title = v.findViewById(R.id.tv_title);
        ImageView iv_img = v.findViewById(R.id.iv_img);
        TextView tv_okButton = v.findViewById(R.id.tv_okButton);
        tv_message = v.findViewById(R.id.tv_message);
        tv_yes = v.findViewById(R.id.tv_yes);
        tv_no = v.findViewById(R.id.tv_no);
        tv_yes.setText(R.string.start_yes);
        tv_no.setText(R.string.start_no);

        tv_title.setText(title);
        tv_title.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        tv_message.setText(msg);
        tv_message.setVisibility(msg.isEmpty() ? View.GONE : View.VISIBLE);
        // A logo of 0 hides the image; any other value is loaded as a resource.
        if (logo == 0) {
            iv_img.setVisibility(View.GONE);
        } else {
            iv_img.setImageResource(logo);
        }
        v.findViewById(R.id.lay_yesNo).setVisibility(haveButtonCicked ? View.VISIBLE : View.GONE);
        tv_okButton.setVisibility(haveOkButton ? View.VISIBLE : View.GONE);

        tv_yes.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_okButton.setOnClickListener(this);

        // Example: with isAutoDismiss true and dismissTime 3000, the notice closes about three
        // seconds after its view is built, unless a tap closes it first.
        if (isAutoDismiss) {
            handler.postDelayed(autoDismiss, dismissTime);
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        // The press animation runs before the listener and the close.
        StaticUtils.btnClickAnimate(v, getActivity());
        if (listener != null) {
            if (v == tv_yes) {
                listener.onYesClicked();
            } else if (v == tv_no) {
                listener.onNoClicked();
            } else {
                listener.onOkClicked();
            }
        }
        // getContext returns null once the fragment is detached; the close is skipped then.
        if (getContext() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending auto-close so it cannot run on a destroyed fragment.
        handler.removeCallbacks(autoDismiss);
    }
}
