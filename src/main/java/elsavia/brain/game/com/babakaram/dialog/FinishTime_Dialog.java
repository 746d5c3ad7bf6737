package elsavia.brain.game.com.babakaram.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import elsavia.brain.game.com.babakaram.activity_match.Main;

/**
 * The notice shown while the prize ceremony after midnight runs. It cannot be cancelled; when the
 * ceremony ends (GeneralInfoModel det2, in seconds of the day) it calls onOkClicked, with which
 * the hub loads the new day, and closes.
 */
public class FinishTime_Dialog extends Notice_Dialog {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ceremonyEnd = () -> {
        if (listener != null) {
            listener.onOkClicked();
        }
        dismissAllowingStateLoss();
    };

    public FinishTime_Dialog() {
    }

    public FinishTime_Dialog(String title, String msg, int logo, boolean isAutoDismiss, int dismissTime, boolean haveOkButton, boolean haveButtonCicked, PublicNoticeListener listener) {
        super(title, msg, logo, isAutoDismiss, dismissTime, haveOkButton, haveButtonCicked, listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        int now = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        int secondsLeft = Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) - now;
        handler.postDelayed(ceremonyEnd, Math.max(secondsLeft, 0) * 1000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(ceremonyEnd);
    }
}
