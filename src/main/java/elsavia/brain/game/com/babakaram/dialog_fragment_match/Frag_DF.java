package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the match-mode dialogs. When one closes it calls onDismiss() of the fragment or activity
 * that hosts it, if that host is a CallBackListener, so the host can refresh what the dialog changed.
 */
public class Frag_DF extends DialogFragment {

    public interface CallBackListener {
        void onDismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getParentFragment() instanceof CallBackListener) {
            ((CallBackListener) getParentFragment()).onDismiss();
        } else if (getActivity() instanceof CallBackListener) {
            ((CallBackListener) getActivity()).onDismiss();
        }
    }
}
