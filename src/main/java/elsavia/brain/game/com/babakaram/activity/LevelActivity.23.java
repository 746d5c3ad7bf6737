package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;

public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    int coin ;
    int level ;
    int season;
    LinearLayout lay_row1,lay_row2,lay_row3,lay_row4,lay_row5,lay_row6;

    ImageView iv_setting,iv_guid, iv_guidNu, iv_shufle,iv_hidenWords,drawingImageView;
    TextView tv_totalHidenWord,tv_hiden;

    ImageView letter1,letter2,letter3,letter4,letter5,letter6,letter7;
    ImageView circle3;

    AnimationDrawable animationDrawable;
    EndGameReceiver endGameReceiver;

    //*********************************************************************************************
    class YesWordNumberListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            guidNu();
        }

    }
    //*********************************************************************************************
    class coinStarter implements Runnable{
        @Override
        public void run() {
            animationDrawable.start();
        }
    }
    //*********************************************************************************************
    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent i2;
            String key = intent.getStringExtra("KEY");

            // Both branches store the broadcast's LEVEL in this activity's level field, or -1 when
            // the extra is absent.
            if (key.compareTo("LEVEL") == 0) {
                i2 = new Intent(LevelActivity.this,SeasonActivity.class);
                level = intent.getIntExtra("LEVEL",-1);

                // The LEVEL branch forwards this activity's own coin and season, not values from
                // the broadcast.
                i2.putExtra("LEVEL",level);
                i2.putExtra("COIN",coin);
                i2.putExtra("SEASON", season);


                startActivity(i2);
                finish();

            } else if (key.compareTo("SEASON") == 0) {
                i2 = new Intent(LevelActivity.this,SeasonActivityIntro.class);
                level = intent.getIntExtra("LEVEL",-1);
                // The SEASON branch forwards all three values from the broadcast itself. Any
                // missing extra arrives at the intro screen as -1.
                i2.putExtra("LEVEL", intent.getIntExtra("LEVEL",-1));
                i2.putExtra("COIN", intent.getIntExtra("COIN",-1));
                i2.putExtra("SEASON",intent.getIntExtra("SEASON",-1));
                startActivity(i2);
                finish();

            }

        }
    }
    //*********************************************************************************************
    private class EndGameReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself first, so a repeated end-game broadcast cannot replay this
            // sequence while the animations run.
            unregisterReceiver(endGameReceiver);
            drawingImageView.setVisibility(View.GONE);
            letter1.setVisibility(View.GONE);
            letter2.setVisibility(View.GONE);
            letter3.setVisibility(View.GONE);
            letter4.setVisibility(View.GONE);
            letter5.setVisibility(View.GONE);
            letter6.setVisibility(View.GONE);
            letter7.setVisibility(View.GONE);

            // The centre image is swapped before it starts the rotate animation below.
            circle3.setImageResource(R.mipmap.noche);
            // The six word rows zoom out together over 500 ms. Their animations are not chained.
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row1);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row2);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row3);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row4);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row5);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row6);

            // The toolbar icons and counters each wave once for 1000 ms.
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_guid);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_shufle);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_guidNu);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_hidenWords);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(tv_totalHidenWord);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(tv_hiden);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_setting);
            // Only this animation has an end callback. The main screen opens only after the
            // rotation and all five of its repeats have finished.
            YoYo.with(Techniques.RotateIn)
                    .repeat(5)
                    .duration(500)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            startActivity(new Intent(LevelActivity.this,MainActivity.class));
                        }
                    })
                    .playOn(circle3);


        }
    }


}
