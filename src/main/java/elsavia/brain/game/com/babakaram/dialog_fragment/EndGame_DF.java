/*
 * Runs an end-of-game sequence: the image bounces once, and the button appears once the typed text
 * reaches a given character. Each press of the button then moves one stage along a counter: first
 * a second typed message, then a message box, then a send attempt once the box holds text. Every
 * delay goes through one shared Handler, and onDestroy clears all of them. The back key dismisses
 * the dialog and broadcasts an END action limited to this app's package.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prush.typedtextview.TypedTextView;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.R;

public class EndGame_DF extends DialogFragment {

    private Button btn_khob;
    private ImageView iv_noche;
    private TypedTextView typedTextView;
    /**
     * 0: first press pending. 1: show the message box. 2: send. After a send no branch
     * matches, so later presses do nothing.
     */
    private int clickNu = 0;
    private EditText et_message;

    /**
     * A single handler is shared by every delayed step, so one call in onDestroy can drop them
     * all.
     */
    Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_endgame, container, false);
        iv_noche = view.findViewById(R.id.iv_noche);
        typedTextView = view.findViewById(R.id.typedTextView);
        btn_khob = view.findViewById(R.id.btn_khob);
        et_message = view.findViewById(R.id.et_message);

        handler = new Handler();


        iv_noche.setVisibility(View.VISIBLE);
        typedTextView.setVisibility(View.VISIBLE);

        // RubberBand plays once for 1000 ms on the image. When it ends, two nested 1000 ms delays,
        // about two seconds in all, pass before the character listener is registered.
        YoYo.with(Techniques.RubberBand).repeat(0).duration(1000).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                // Any exception thrown while posting is ignored.
                try {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    typedTextView.setOnCharacterTypedListener(new TypedTextView.OnCharacterTypedListener() {
                                        @Override
                                        public void onCharacterTyped(char character, int index) {
                                            // Only characters typed after registration reach this
                                            // check. When the character at index 188 is typed, the
                                            // button is shown and drops in over 1000 ms.
                                            if (index == 188) {
                                                btn_khob.setVisibility(View.VISIBLE);
                                                YoYo.with(Techniques.BounceInDown).repeat(0).duration(1000).playOn(btn_khob);
                                            }
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    }, 1000);
                } catch (Exception e) {

                }
            }
        }).playOn(iv_noche);

        btn_khob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickNu == 0) {
                    clickNu++;
                    // Stage 0 hides the button. One second later it starts the second typed text,
                    // with a listener that shows the button again at character index 170.
                    btn_khob.setVisibility(View.GONE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            typedTextView.setTypedText("تا آپدیت جدید از بازی روزانه و تولد سارا استفاده کنید و درصورت تمایل اگر پیام،پیشنهاد و یا انتقادی دارید می توانید برا ما ارسال کنید و تغییرات را در نسخه بعدی مشاهده خواهید کرد. با تشکر");
                            typedTextView.setOnCharacterTypedListener(new TypedTextView.OnCharacterTypedListener() {
                                @Override
                                public void onCharacterTyped(char character, int index) {
                                    // The label is set again on every typed character, always to
                                    // the same text.
                                    btn_khob.setText("ارسال پیام برای سازنده باباکرم");
                                    if (index == 170) {
                                        btn_khob.setVisibility(View.VISIBLE);

                                    }
                                }
                            });
                        }
                    }, 1000);
                } else if (clickNu == 1) {
                    clickNu++;
                    // Stage 1: INVISIBLE hides the typed text but keeps its space in the layout,
                    // while the message box appears and the button is relabelled.
                    typedTextView.setVisibility(View.INVISIBLE);
                    et_message.setVisibility(View.VISIBLE);
                    btn_khob.setText("ارسال پیام");
                } else if (clickNu == 2) {
                    // The counter advances only after the empty check, so an empty box keeps
                    // the send step available for the next press.
                    if (et_message.getText().toString().trim().length() < 1) {
                        return;
                    } else {
                        clickNu++;
                        try {
                            getClientByTokenAndSend_USER_LEVEL_toServer();
                        } catch (IOException e) {
                            // A failed send is only logged. clickNu has already advanced, so the
                            // send step is not offered again.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        if (getDialog() != null) {
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {

                    if ((keyCode == KeyEvent.KEYCODE_BACK)) { // To dismiss the fragment when the back-button is pressed
                        dismissAllowingStateLoss();
                        // Delivery is limited to this app's package. The broadcast is skipped
                        // entirely if the fragment is no longer attached.
                        Intent intent = new Intent();
                        intent.setAction("END");
                        if (getContext() != null)
                            intent.setPackage(getContext().getPackageName());
                        if (getContext() != null)
                            getContext().sendBroadcast(intent);
                        return true;
                    }
                    return false; // pass on to be processed as normal
                }
            });
        }

        return view;
    }

    public void getClientByTokenAndSend_USER_LEVEL_toServer() throws IOException {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending runnable, including any typing setup or second message still
            // waiting.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog window is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
