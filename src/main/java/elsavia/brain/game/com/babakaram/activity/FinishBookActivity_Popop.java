/*
 * Shows the end-of-book popup. It fills two labels according to the value stored under USER_BOOK,
 * swaps cached character frames in MainActivity's shared memory cache, and bounces the hat image
 * in from the screen centre. Frames of the previous books are evicted on the UI thread, while the
 * current book's first two characters are decoded on a background thread. Tapping iv_bashe
 * broadcasts a FINISH intent inside the app's own package and replaces this screen with
 * SeasonActivityIntro.
 */
package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;

public class FinishBookActivity_Popop extends ActivityEnhanced2 implements View.OnClickListener {
    /**
     * Copied from the launching intent, with -1 when an extra is missing; used only as the payload
     * of the FINISH broadcast in onClick.
     */
    int level, season, coin;
    ImageView iv_hat, iv_bashe;
    TextView tv_endbook, tv_hatGrade;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag and the no-title feature are applied before super.onCreate and
        // setContentView, because a window feature must be requested before any content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Portrait is requested only on API levels below Android 8.0 (O); from O on, this code
        // does not request any orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView( R.layout.activity_finish_book);
        level = getIntent().getIntExtra( "LEVEL", -1 );
        season = getIntent().getIntExtra( "SEASON", -1 );
        coin = getIntent().getIntExtra( "COIN", -1 );

        iv_hat = findViewById( R.id.iv_hat );
        tv_endbook = findViewById( R.id.tv_endbook );
        iv_bashe = findViewById( R.id.iv_bashe );
        tv_hatGrade = findViewById( R.id.tv_hatGrade );
        iv_bashe.setOnClickListener( this );
        // The switch runs on USER_BOOK minus one, so a stored 3 selects case 2. Stored values of 1
        // and above 10 match no case, and both labels keep their layout text.
        switch (Hawk.get( "USER_BOOK", 1 )-1)
        {
            case 1:
                tv_endbook.setText( "پایان کتاب اول" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(داش)" );
                break;
            case 2:
                tv_endbook.setText( "پایان کتاب دوم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(مشتی)" );
                break;
            case 3:
                tv_endbook.setText( "پایان کتاب سوم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(داش مشتی)" );
                break;
            case 4:
                tv_endbook.setText( "پایان کتاب چهارم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(چغاله مشتی)" );
                break;
            case 5:
                tv_endbook.setText( "پایان کتاب پنجم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(کلاه مخملی)" );
                break;
            case 6:
                tv_endbook.setText( "پایان کتاب ششم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(لوطی)" );
                break;
            case 7:
                tv_endbook.setText( "پایان کتاب هفتم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(پهلوون لوطی)" );
                break;
            case 8:
                tv_endbook.setText( "پایان کتاب هشتم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(سالار)" );
                break;
            case 9:
                tv_endbook.setText( "پایان کتاب نهم" );
                tv_hatGrade.setText( "اعتبار شما بین دوستان باباکرم(باباشمل)" );
                break;

        }
        // Each call evicts every frame of one character, addressed as row (book - 1) * 5 +
        // char_num of frameCh. With USER_BOOK 3 this is book 2, so character 4 gives row 9.
        // Characters 4 down to 1 of the previous book are dropped here.
        removeChar(Hawk.get( "USER_BOOK", 1 )-1,4);
        removeChar(Hawk.get( "USER_BOOK", 1 )-1,3);
        removeChar(Hawk.get( "USER_BOOK", 1 )-1,2);
        removeChar(Hawk.get( "USER_BOOK", 1 )-1,1);
        // Character 5 of the book two back is dropped only when USER_BOOK - 2 is positive, that
        // is, when USER_BOOK is at least 3.
        if((Hawk.get( "USER_BOOK", 1 )-2)>0)
            removeChar(Hawk.get( "USER_BOOK", 1 )-2,5);
        // Decoding runs off the UI thread, so the popup appears without waiting; frames for
        // characters 1 and 2 of the current book enter the cache as each one finishes.
        new Thread( new Runnable() {
            @Override
            public void run() {
                loadChar(Hawk.get( "USER_BOOK", 1 ),1);
                loadChar(Hawk.get( "USER_BOOK", 1 ),2);
            }
        } ).start();

        tv_endbook.setVisibility(View.VISIBLE);
        animateLvlOpen( iv_hat );
        iv_bashe.setVisibility( View.VISIBLE );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The broadcast carries the values this popup received, while the SeasonActivityIntro
        // launch reads USER_COIN, USER_LEVEL, USER_SEASON and USER_BOOK afresh, each defaulting to
        // 1. setPackage keeps the broadcast inside this app, and finish() closes the popup so back
        // navigation does not return to it.
        if (view.getId() == R.id.iv_bashe) {
            Intent intent = new Intent( "FINISH" );
            intent.putExtra( "KEY", "SEASON" );
            intent.putExtra( "LEVEL", level );
            intent.putExtra( "COIN", coin );
            intent.putExtra( "SEASON",season);
            intent.putExtra( "ORIGINACTIVITY", "MainActivity" );
            intent.setPackage( getApplicationContext().getPackageName() );
            sendBroadcast( intent );
            Intent intent2 = new Intent( this, SeasonActivityIntro.class );
            intent2.putExtra( "COIN", Hawk.get( "USER_COIN" , 1 ) );
            intent2.putExtra( "LEVEL", Hawk.get( "USER_LEVEL" , 1 ) );
            intent2.putExtra( "SEASON", Hawk.get( "USER_SEASON" , 1 ) );
            intent2.putExtra( "BOOK", Hawk.get( "USER_BOOK" , 1 ) );
            startActivity( intent2 );
            finish();
        }
    }
    /**
     * Posting defers the work until the view has been laid out, so getWidth, getTop and getLeft
     * return real values. After 100 ms the view snaps to the screen centre over 1 ms. It then
     * animates back to its captured left and top over 2000 ms with a bounce, with the pivot at its
     * centre. A hardware layer is set before each animator set starts.
     */
    private void animateLvlOpen(View v) {
        v.post( new Runnable() {
            @Override
            public void run() {
                v.setPivotX( v.getWidth() / 2 );
                v.setPivotY( v.getHeight() / 2 );
                final float top = v.getTop();
                final float left = v.getLeft();
                ObjectAnimator inAnimX = ObjectAnimator.ofFloat( v, "x", MainActivity.width / 2 ).setDuration( 1 );
                ObjectAnimator inAnimY = ObjectAnimator.ofFloat( v, "y", MainActivity.height / 2 ).setDuration( 1 );
                final AnimatorSet inSet = new AnimatorSet();
                inSet.setStartDelay( 100 );
                inSet.playTogether( inAnimX, inAnimY );
                inSet.addListener( new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility( View.VISIBLE );
                        ObjectAnimator outAnimX, outAnimY;
                        final AnimatorSet[] outSet = new AnimatorSet[1];
                        outAnimX = ObjectAnimator.ofFloat( v, "x", left ).setDuration( 2000 );
                        outAnimY = ObjectAnimator.ofFloat( v, "y", top ).setDuration( 2000 );
                        outSet[0] = new AnimatorSet();
                        outSet[0].setStartDelay( 1 );
                        outSet[0].playTogether( outAnimX, outAnimY );
                        outSet[0].setInterpolator( new BounceInterpolator() );
                        outSet[0].addListener( new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        } );
                        v.setLayerType( View.LAYER_TYPE_HARDWARE, null );
                        if (outSet[0] != null) {
                            outSet[0].start();
                        }
                    }
                } );
                v.setLayerType( View.LAYER_TYPE_HARDWARE, null );
                inSet.start();
            }
        } );
    }
    /**
     * Row 0 of the selected frameCh entry holds the frame count, and rows 1..count hold resource
     * ids. Each id is decoded at the screen size divided by Dxy_char and cached under the id's
     * decimal string, which is the same key removeChar deletes.
     */
    public void loadChar(int book,int char_num) {
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + char_num][0]; i++) {
            MainActivity.memoryCache.addBitmapToMemoryCache( String.valueOf( MainActivity.frameCh[(book - 1) * 5 + char_num][i] ),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource( getApplicationContext().getResources(), MainActivity.frameCh[(book - 1) * 5 + char_num][i], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char ) );
        }
    }
    /**
     * Walks the same frameCh rows as loadChar and removes each frame's key from the cache.
     */
    public void removeChar(int book,int char_num) {
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + char_num][0]; i++) {
            MainActivity.memoryCache.remove(String.valueOf( MainActivity.frameCh[(book - 1) * 5 + char_num][i] ) );
        }
    }
}
