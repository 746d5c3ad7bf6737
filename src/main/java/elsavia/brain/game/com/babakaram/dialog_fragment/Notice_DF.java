/*
 * Maps the notice key left in the static MainActivity.noticeReceived to a localized message and
 * shows it full screen until OK is tapped. The key must be set before the dialog builds its view,
 * because onCreateView reads it once. The dialog itself changes no app state.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

/**
 * A short notice whose message the caller picks beforehand through MainActivity.noticeReceived:
 * a reward of "18coin" to "140coin", a hint such as "noInternet", or, from a store purchase, the
 * product's SKU. The caller credits any coins itself.
 */
public class Notice_DF extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog's window is created, for the
        // full-screen theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notice_df, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message(MainActivity.noticeReceived));
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    private String message(String notice) {
        // Keys match exactly, case included. Any key not listed here, such as a purchased
        // product's SKU, falls to the purchase-done text, so an unknown key shows that text rather
        // than failing.
        switch (notice) {
            case "userCodeCopy":
                return getString(R.string.notice_user_code_copy);
            case "noSmsPanel":
                return getString(R.string.notice_no_sms_panel);
            case "18coin":
            case "30coin":
            case "36coin":
            case "55coin":
            case "70coin":
                // The five plain coin keys share one format string, and the amount is the key with
                // "coin" removed. For example, "55coin" becomes "55", which is parsed to 55 and
                // placed in the message.
                return getString(R.string.notice_coins, Integer.parseInt(notice.replace("coin", "")));
            // "140coin" has its own invite text and "_140coin" its own registration text, and
            // neither is formatted with a number.
            case "140coin":
                return getString(R.string.notice_invite_reward);
            case "_140coin":
                return getString(R.string.notice_register_reward);
            case "noEnouphExtra":
                return getString(R.string.notice_no_enough_extra);
            case "RepeatRoullete":
                return getString(R.string.notice_repeat_roulette);
            case "noInternet":
                return getString(R.string.notice_no_internet);
            case "DailyGameNoticeNoAvalabel":
                return getString(R.string.notice_daily_game_not_available);
            default:
                return getString(R.string.notice_purchase_done);
        }
    }
}
