/*
 * Shows a looping frame animation as the background of one ImageView. onCreateView creates the
 * AnimationDrawable and attaches it to the view. onResume posts CharecterStarter to the view, so
 * start runs from the view's message queue after the current pass rather than inside the lifecycle
 * call.
 */
package elsavia.brain.game.com.babakaram.fragment_daily;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import elsavia.brain.game.com.babakaram.R;

public class Charecter_Fragment extends Fragment {

    private ImageView iv_charecterAnimation;

    private AnimationDrawable charecterAnimation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charecter, container, false);
        iv_charecterAnimation = view.findViewById(R.id.iv_charecterAnimation);
        loadCharecterAnimation();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        iv_charecterAnimation.post(new CharecterStarter());
    }

    private void loadCharecterAnimation() {
        charecterAnimation = new AnimationDrawable();
        // false makes the animation repeat instead of stopping on its last frame.
        charecterAnimation.setOneShot(false);
        iv_charecterAnimation.setBackgroundDrawable(charecterAnimation);
    }

    class CharecterStarter implements Runnable {

        @Override
        public void run() {
            charecterAnimation.start();
        }
    }
}
