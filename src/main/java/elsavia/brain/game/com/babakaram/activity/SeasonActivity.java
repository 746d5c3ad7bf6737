/*
 * Shows the level map for one season: it reads season, level and coin from the launching intent,
 * derives the season's level range, and styles up to twenty level buttons as current, passed or
 * locked by comparing each with the stored USER_LEVEL. State is shared through static fields of
 * MainActivity and through Hawk keys such as USER_LEVEL, USER_COIN, MUSIC and SOUND. onCreate must
 * bind views in initViews before startLvl is computed and before loadLvlsForThisSeason reads it.
 * Unlocked buttons open LevelActivity; coin views reach the store through getData, whose failures
 * go to tryAgainMethod until a retry limit.
 */
package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SharedObject;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Note_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Star_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.UserCards_DF;

/**
 * Implements View.OnClickListener itself, so every clickable view registered in initViews shares
 * the single onClick dispatcher, which tells the views apart by their id.
 */
public class SeasonActivity extends ActivityEnhanced implements View.OnClickListener {
    TextView tv_level,tv_userCoin;
    ImageView iv_music,iv_sound,iv_path,iv_level,iv_setting,iv_seasonNoAndChar,iv_seasonAnimation,iv_close,iv_backSetting,iv_backSetting2,iv_note
            ,iv_coin,iv_coinBack,iv_purchase;
    /**
     * Twenty level buttons paired one-to-one with tv_lvl_1..tv_lvl_20 below; button k always
     * stands for level startLvl + k - 1, both when loadLvlsForThisSeason labels it and when
     * onClick opens it.
     */
    ImageView iv_lvl_1,iv_lvl_2,iv_lvl_3,iv_lvl_4,iv_lvl_5,iv_lvl_6,iv_lvl_7,iv_lvl_8,iv_lvl_9,iv_lvl_10,iv_lvl_11,iv_lvl_12,iv_lvl_13,iv_lvl_14,iv_lvl_15,
            iv_lvl_16,iv_lvl_17,iv_lvl_18,iv_lvl_19,iv_lvl_20;
    TextView tv_lvl_1,tv_lvl_2,tv_lvl_3,tv_lvl_4,tv_lvl_5,tv_lvl_6,tv_lvl_7,tv_lvl_8,tv_lvl_9,tv_lvl_10,tv_lvl_11,tv_lvl_12,tv_lvl_13,tv_lvl_14,
            tv_lvl_15,tv_lvl_16,tv_lvl_17,tv_lvl_18,tv_lvl_19,tv_lvl_20;
    /**
     * Reused by onClick for every navigation; each branch overwrites it before use, and onCreate
     * declares a local of the same name that shadows this field there.
     */
    Intent intent;
    Bazarche_DF bazarche_df;
    /**
     * animatorSet1 and animatorSet2 hold the running blip loop of the highlighted level button;
     * animateLvlBlip reassigns them, and the scale animators below, on every pass, so onDestroy
     * can reach only the most recent ones.
     */
    AnimatorSet animatorSet1,animatorSet2,Set1,Set2;
    ObjectAnimator translateX1,translateY1,scaleY1,translateX2,translateY2,scaleY2,scaleX1,scaleX2;
    /**
     * Copied from the intent extras in onCreate, with -1 when an extra is missing; season picks
     * the character picture and the level range, while level is handed on to Note_DF and back to
     * SeasonActivityIntro.
     */
    int level,season,coin;
    /**
     * Copied from MainActivity.book; (book-1)*5 is the base index of this book's five rows in the
     * MainActivity character tables, so book 1 uses rows 1..5 and book 2 uses rows 6..10.
     */
    int book ;
    private int backSeason;
    /**
     * Copied from MainActivity.backSibled; onCreate plays character animation 1..5 according to
     * it, and any other value plays none.
     */
    private int backSibled;
    /**
     * Built by whichever loadCharecterAnimationN ran last; every CharecterStarter runnable starts
     * whatever this field holds at the moment it runs.
     */
    private AnimationDrawable animationDrawable;
    AnimationDrawable animationDrawableCoin;
    AnimationSet animSet;
    ScaleAnimation zoom1;
    /**
     * Filled lazily by postData, getData and tryAgainMethod the first time any of them needs to
     * show a dialog, and reused afterwards.
     */
    private FragmentManager fm;
    SharedObject sharedObject;
    Handler handler2;

    /**
     * Index 0 holds 0 so that index k lines up with button k, giving 21 slots for the 20 buttons.
     */
    public int[] iv_lvl_Ids= {0,R.id.iv_lvl_1,R.id.iv_lvl_2,R.id.iv_lvl_3,R.id.iv_lvl_4,R.id.iv_lvl_5,R.id.iv_lvl_6,R.id.iv_lvl_7,R.id.iv_lvl_8,
            R.id.iv_lvl_9,R.id.iv_lvl_10,R.id.iv_lvl_11,R.id.iv_lvl_12,R.id.iv_lvl_13,R.id.iv_lvl_14,R.id.iv_lvl_15,R.id.iv_lvl_16,R.id.iv_lvl_17,R.id.iv_lvl_18,
            R.id.iv_lvl_19,R.id.iv_lvl_20
    };
    /**
     * Half of the width measured for the first level button in onCreate.
     */
    public int iv_lvl_width_half;
    /**
     * Set at the start of onClick and cleared at its end, so a click arriving while a handler is
     * still running is ignored.
     */
    boolean lockPage=false;
    /**
     * These defaults survive for any season outside 1..30, including the -1 used when the SEASON
     * extra is missing; such a screen shows levels 1..20 through the generic branch of
     * loadLvlsForThisSeason.
     */
    int startLvl=1,endLvl=20;

    /**
     * Starting value only; onCreate recomputes it from the screen height and density.
     */
    float textSize=24;
    /**
     * 0 while the settings panel is hidden and 1 while it is shown; onClick flips it each time
     * iv_setting is tapped.
     */
    int laySettingSituation=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season);
        // Records in a shared static field which screen is currently in front.
        MainActivity.activity="Season";
        // Must run before everything below, since the character animation, the coin text and the
        // level buttons all use views that initViews binds.
        initViews();
        book=MainActivity.book;
        backSeason=MainActivity.backSeason;
        backSibled=MainActivity.backSibled;

        sharedObject=SharedObject.getSingletonInstance(getApplicationContext());
        Intent intent = getIntent();
        // Missing extras fall back to -1; a season of -1 matches none of the picture branches or
        // range branches below, so no character picture loads and the default 1..20 range remains.
        season=intent.getIntExtra("SEASON",-1);
        level=getIntent().getIntExtra("LEVEL",-1);
        coin=getIntent().getIntExtra("COIN",-1);

        // Mirrors the stored sound and music choices into MainActivity's static flags; only stored
        // values 1 and 0 change a flag, so an unset key, read as -1, leaves whatever the flags
        // already held.
        if (Hawk.get("SOUND",-1)==1){
            MainActivity.soundSituation=1;
        }
        if (Hawk.get("SOUND",-1)==0){
            MainActivity.soundSituation=0;
        }
        if (Hawk.get("MUSIC",-1)==1){
            MainActivity.musicSituation=1;
        }
        if (Hawk.get("MUSIC",-1)==0){
            MainActivity.musicSituation=0;
        }
        // Each case sizes iv_seasonAnimation, builds that character's frame animation and posts
        // its start; with any other value the view keeps its layout state.
        switch (backSibled){
            case 1:
                playChar1();
                break;
            case 2:
                playChar2();
                break;
            case 3:
                playChar3();
                break;
            case 4:
                playChar4();
                break;
            case 5:
                playChar5();
                break;
        }

        //font
        if((textSize= MainActivity.height*0.024f)>28) textSize=24;
        // textSize was just set to 2.4% of the screen height and reset to 24 when that exceeded
        // 28. Height 1920 gives 46.08, so 24; height 1000 gives exactly 24; height 800 gives 19.2,
        // and this step adds 5 on such screens below 240 dpi, giving 24.2.
        if (MainActivity.height>=800&& MainActivity.dpi<240){
            textSize=textSize+5;
        }
        // The first level button stands in for all twenty, so half of its measured width is kept
        // as the shared half-width.
        iv_lvl_1.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv_lvl_width_half = iv_lvl_1.getMeasuredWidth()/2;
        //season character
        tv_userCoin.setText(String.valueOf(coin));
        // Seasons 1..30 each load their own character picture through Glide. The coin text set
        // just above from the intent is replaced in onResume by the stored USER_COIN.
        if (season==1) {
            Glide.with(getApplicationContext()).load(R.mipmap.season1char).into(iv_seasonNoAndChar);
        }else if (season==2) {
            Glide.with(getApplicationContext()).load(R.mipmap.season2char).into(iv_seasonNoAndChar);
        }else if (season==3) {
            Glide.with(getApplicationContext()).load(R.mipmap.season3char).into(iv_seasonNoAndChar);
        }else if (season==4) {
            Glide.with(getApplicationContext()).load(R.mipmap.season4char).into(iv_seasonNoAndChar);
        }else if (season==5) {
            Glide.with(getApplicationContext()).load(R.mipmap.season5char).into(iv_seasonNoAndChar);
        }else if (season==6) {
            Glide.with(getApplicationContext()).load(R.mipmap.season6char).into(iv_seasonNoAndChar);
        }else if (season==7) {
            Glide.with(getApplicationContext()).load(R.mipmap.season7char).into(iv_seasonNoAndChar);
        }else if (season==8) {
            Glide.with(getApplicationContext()).load(R.mipmap.season8char).into(iv_seasonNoAndChar);
        }else if (season==9) {
            Glide.with(getApplicationContext()).load(R.mipmap.season9char).into(iv_seasonNoAndChar);
        }else if (season==10) {
            Glide.with(getApplicationContext()).load(R.mipmap.season10char).into(iv_seasonNoAndChar);
        }else if (season==11) {
            Glide.with(getApplicationContext()).load(R.mipmap.season11char).into(iv_seasonNoAndChar);
        }else if (season==12) {
            Glide.with(getApplicationContext()).load(R.mipmap.season12char).into(iv_seasonNoAndChar);
        }else if (season==13) {
            Glide.with(getApplicationContext()).load(R.mipmap.season13char).into(iv_seasonNoAndChar);
        }else if (season==14) {
            Glide.with(getApplicationContext()).load(R.mipmap.season14char).into(iv_seasonNoAndChar);
        }else if (season==15) {
            Glide.with(getApplicationContext()).load(R.mipmap.season15char).into(iv_seasonNoAndChar);
        }else if (season==16) {
            Glide.with(getApplicationContext()).load(R.mipmap.season16char).into(iv_seasonNoAndChar);
        }else if (season==17) {
            Glide.with(getApplicationContext()).load(R.mipmap.season17char).into(iv_seasonNoAndChar);
        }else if (season==18) {
            Glide.with(getApplicationContext()).load(R.mipmap.season18char).into(iv_seasonNoAndChar);
        }else if (season==19) {
            Glide.with(getApplicationContext()).load(R.mipmap.season19char).into(iv_seasonNoAndChar);
        }else if (season==20) {
            Glide.with(getApplicationContext()).load(R.mipmap.season20char).into(iv_seasonNoAndChar);
        }
        else if (season==21) {
            Glide.with(getApplicationContext()).load(R.mipmap.season21char).into(iv_seasonNoAndChar);
        }
        else if (season==22) {
            Glide.with(getApplicationContext()).load(R.mipmap.season22char).into(iv_seasonNoAndChar);
        }
        else if (season==23) {
            Glide.with(getApplicationContext()).load(R.mipmap.season23char).into(iv_seasonNoAndChar);
        }
        else if (season==24) {
            Glide.with(getApplicationContext()).load(R.mipmap.season24char).into(iv_seasonNoAndChar);
        }
        else if (season==25) {
            Glide.with(getApplicationContext()).load(R.mipmap.season25char).into(iv_seasonNoAndChar);
        }
        else if (season==26) {
            Glide.with(getApplicationContext()).load(R.mipmap.season26char).into(iv_seasonNoAndChar);
        }
        else if (season==27) {
            Glide.with(getApplicationContext()).load(R.mipmap.season27char).into(iv_seasonNoAndChar);
        }
        else if (season==28) {
            Glide.with(getApplicationContext()).load(R.mipmap.season28char).into(iv_seasonNoAndChar);
        }
        else if (season==29) {
            Glide.with(getApplicationContext()).load(R.mipmap.season29char).into(iv_seasonNoAndChar);
        }
        else if (season==30) {
            Glide.with(getApplicationContext()).load(R.mipmap.season30char).into(iv_seasonNoAndChar);
        }
        //level 1to20 detect base on season and enable and disable
        if (season==1){ startLvl=1;endLvl=5;}else
            if (season==2){startLvl=6;endLvl=13;}else
                if (season==3){startLvl=14;endLvl=23;}else
                    if (season==4){startLvl=24;endLvl=43;}else
                        if (season==5){startLvl=44;endLvl=63;}else
                            if (season==6){startLvl=64;endLvl=83;}else
                                if (season==7){startLvl=84;endLvl=103;}else
                                    if (season==8){startLvl=104;endLvl=123;}else
                                        if (season==9){startLvl=124;endLvl=143;}else
                                            if (season==10){startLvl=144;endLvl=163;}else
                                                if (season==11){startLvl=164;endLvl=183;}else
                                                    if (season==12){startLvl=184;endLvl=203;}else
                                                        if (season==13){startLvl=204;endLvl=223;}else
                                                            if (season==14){startLvl=224;endLvl=243;}else
                                                                if (season==15){startLvl=244;endLvl=263;}else
                                                                    if (season==16){startLvl=264;endLvl=283;}else
                                                                        if (season==17){startLvl=284;endLvl=303;}else
                                                                            if (season==18){startLvl=304;endLvl=323;}else
                                                                                if (season==19){startLvl=324;endLvl=343;}else
                                                                                    if (season==20){startLvl=344;endLvl=363;}else
                                                                                        if (season==21){startLvl=364;endLvl=383;}else
                                                                                            if (season==22){startLvl=384;endLvl=403;}else
                                                                                                if (season==23){startLvl=404;endLvl=423;}else
                                                                                                    if (season==24){startLvl=424;endLvl=443;}else
                                                                                                        if (season==25){startLvl=444;endLvl=463;}else
                                                                                                            if (season==26){startLvl=464;endLvl=483;}else
                                                                                                                if (season==27){startLvl=484;endLvl=503;}else
                                                                                                                    if (season==28){startLvl=504;endLvl=523;}else
                                                                                                                        if (season==29){startLvl=524;endLvl=543;}else
                                                                                                                            if (season==30){startLvl=544;endLvl=563;}


        // The prompt is considered only when the Android release string does not start with "4",
        // the PROTECTUS_PRIZE flag is not "yes" (its default "no" lets a fresh install qualify),
        // and USER_LEVEL is one of the listed milestones.
        if (!Build.VERSION.RELEASE.startsWith("4")) {
            if (((String) Hawk.get("PROTECTUS_PRIZE", "no")).compareTo("yes") != 0) {
                int userLevel = Hawk.get("USER_LEVEL", 1);
                // An exact-match test against fixed milestones, so their order does not matter; a
                // user at level 9 or 26, for example, sees nothing.
                if (userLevel == 8 || userLevel == 25 || userLevel == 50 || userLevel == 65 || userLevel == 80 || userLevel == 95 || userLevel == 130 || userLevel == 150
                        || userLevel == 170 || userLevel == 180 || userLevel == 190 || userLevel == 200 || userLevel == 230 || userLevel == 245 || userLevel == 260
                        || userLevel == 275 || userLevel == 290 || userLevel == 300 || userLevel == 330 || userLevel == 345 || userLevel == 360 || userLevel == 375
                        || userLevel == 390 || userLevel == 400 || userLevel == 430 || userLevel == 445 || userLevel == 460 || userLevel == 475 || userLevel == 490
                        || userLevel == 500 || userLevel == 530 || userLevel == 545 || userLevel == 560 || userLevel == 575 || userLevel == 590 || userLevel == 550
                        || userLevel == 600 || userLevel == 650 || userLevel == 700 || userLevel == 750 || userLevel == 800 || userLevel == 850) {
                    // The first entry of Main.generalInfoModels must also report 1 from
                    // getIsActiveStoresComment; any exception while showing Star_DF is swallowed
                    // so the screen still loads.
                    if (Main.generalInfoModels.get(0).getIsActiveStoresComment()==1) {
                        try {
                            Star_DF dialogFragment = new Star_DF();
                            dialogFragment.show(getSupportFragmentManager(), "Dialog Fragment");
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        // startLvl was set by the chain above: season 1 covers levels 1..5, season 2 covers 6..13,
        // season 3 covers 14..23, and each season s from 4 to 30 covers twenty levels from
        // 24+20*(s-4), so season 10 gives 144..163 and season 30 gives 544..563.
        loadLvlsForThisSeason();
    }

    /**
     * MainActivity.frameCoin[0] holds the frame count and entries 1..count are keys into the
     * shared memory cache; each frame is shown for coinDelay, and because the drawable does not
     * stop after one pass, the coin spins until the activity goes away.
     */
    private void loadCoinAnimation(){
        animationDrawableCoin = new AnimationDrawable();
        for (int i=1;i<=MainActivity.frameCoin[0];i++) {
            animationDrawableCoin.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCoin[i])))
                    , MainActivity.coinDelay);
        }
        animationDrawableCoin.setOneShot(false);
        // setBackground exists only from API 16, so older systems take the older
        // setBackgroundDrawable call for the same result.
        if (MainActivity.sdk < 16){
            iv_coin.setBackgroundDrawable(animationDrawableCoin);
        } else {
            iv_coin.setBackground(animationDrawableCoin);
        }
    }

    /**
     * Called from onResume, so each return to the screen builds a fresh coin drawable before
     * starting it.
     */
    private void playCoin() {
        loadCoinAnimation();
        // Starting is posted to the view's message queue rather than done at once, so it runs
        // after the view has been attached and the drawable installed.
        iv_coin.post(new coinStarter());
    }

    /**
     * Reads animationDrawableCoin when it runs, so it starts the drawable built by the latest
     * loadCoinAnimation.
     */
    class coinStarter implements Runnable {
        @Override
        public void run() {// start coin animation

            animationDrawableCoin.start();
        }
    }

    /**
     * Binds views and sets the starting state that loadLvlsForThisSeason later overrides: every
     * level button and label is invisible and disabled, and every control sends clicks to this
     * activity's onClick.
     */
    private void initViews() {
        //coin
        iv_coinBack=findViewById(R.id.iv_coinBack);
        iv_purchase=findViewById(R.id.iv_purchase);
        tv_userCoin=findViewById(R.id.tv_userCoin);
        iv_coin=findViewById(R.id.iv_coin);
        //views
        iv_setting=findViewById(R.id.iv_setting);
        iv_backSetting=findViewById(R.id.iv_backSetting);
        iv_backSetting2=findViewById(R.id.iv_backSetting2);
        iv_path=findViewById(R.id.iv_path);
        iv_music=findViewById(R.id.iv_music);
        iv_sound=findViewById(R.id.iv_sound);
        // The settings panel starts collapsed; iv_setting's branch in onClick shows and hides it.
        iv_backSetting.setVisibility(View.GONE);
        iv_backSetting2.setVisibility(View.GONE);
        iv_path.setVisibility(View.GONE);
        iv_music.setVisibility(View.GONE);
        iv_sound.setVisibility(View.GONE);
        //season character
        iv_seasonNoAndChar =findViewById(R.id.iv_seasonNoAndChar);
        iv_seasonAnimation =findViewById(R.id.iv_seasonAnimation);
        iv_note =findViewById(R.id.iv_note);

        iv_level =findViewById(R.id.iv_level);
        tv_level =findViewById(R.id.tv_level);
        // The level badge shows the stored USER_SEASON (default 1) on a season background, which
        // can differ from the season being viewed.
        iv_level.setVisibility(View.VISIBLE);
        tv_level.setVisibility(View.VISIBLE);
        iv_level.setBackgroundResource(R.mipmap.season);
        tv_level.setText(String.valueOf(Hawk.get("USER_SEASON",1)));

        iv_coinBack.setOnClickListener(this);
        iv_purchase.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_backSetting.setOnClickListener(this);
        iv_backSetting2.setOnClickListener(this);
        iv_path.setOnClickListener(this);
        iv_coin.setOnClickListener(this);
        tv_userCoin.setOnClickListener(this);
        iv_seasonNoAndChar.setOnClickListener(this);
        iv_seasonAnimation.setOnClickListener(this);

        iv_lvl_1=findViewById(R.id.iv_lvl_1);
        iv_lvl_2=findViewById(R.id.iv_lvl_2);
        iv_lvl_3=findViewById(R.id.iv_lvl_3);
        iv_lvl_4=findViewById(R.id.iv_lvl_4);
        iv_lvl_5=findViewById(R.id.iv_lvl_5);
        iv_lvl_6=findViewById(R.id.iv_lvl_6);
        iv_lvl_7=findViewById(R.id.iv_lvl_7);
        iv_lvl_8=findViewById(R.id.iv_lvl_8);
        iv_lvl_9=findViewById(R.id.iv_lvl_9);
        iv_lvl_10=findViewById(R.id.iv_lvl_10);
        iv_lvl_11=findViewById(R.id.iv_lvl_11);
        iv_lvl_12=findViewById(R.id.iv_lvl_12);
        iv_lvl_13=findViewById(R.id.iv_lvl_13);
        iv_lvl_14=findViewById(R.id.iv_lvl_14);
        iv_lvl_15=findViewById(R.id.iv_lvl_15);
        iv_lvl_16=findViewById(R.id.iv_lvl_16);
        iv_lvl_17=findViewById(R.id.iv_lvl_17);
        iv_lvl_18=findViewById(R.id.iv_lvl_18);
        iv_lvl_19=findViewById(R.id.iv_lvl_19);
        iv_lvl_20=findViewById(R.id.iv_lvl_20);

        tv_lvl_1=findViewById(R.id.tv_lvl_1);
        tv_lvl_2=findViewById(R.id.tv_lvl_2);
        tv_lvl_3=findViewById(R.id.tv_lvl_3);
        tv_lvl_4 =findViewById(R.id.tv_lvl_4);
        tv_lvl_5 =findViewById(R.id.tv_lvl_5);
        tv_lvl_6 =findViewById(R.id.tv_lvl_6);
        tv_lvl_7 =findViewById(R.id.tv_lvl_7);
        tv_lvl_8 =findViewById(R.id.tv_lvl_8);
        tv_lvl_9 =findViewById(R.id.tv_lvl_9);
        tv_lvl_10 =findViewById(R.id.tv_lvl_10);
        tv_lvl_11 =findViewById(R.id.tv_lvl_11);
        tv_lvl_12 =findViewById(R.id.tv_lvl_12);
        tv_lvl_13 =findViewById(R.id.tv_lvl_13);
        tv_lvl_14 =findViewById(R.id.tv_lvl_14);
        tv_lvl_15 =findViewById(R.id.tv_lvl_15);
        tv_lvl_16 =findViewById(R.id.tv_lvl_16);
        tv_lvl_17 =findViewById(R.id.tv_lvl_17);
        tv_lvl_18 =findViewById(R.id.tv_lvl_18);
        tv_lvl_19 =findViewById(R.id.tv_lvl_19);
        tv_lvl_20 =findViewById(R.id.tv_lvl_20);

        // Buttons stay invisible until animateLvlOpen reveals them; labels of locked levels never
        // get that call, so they stay hidden.
        iv_lvl_1.setVisibility(View.INVISIBLE);
        iv_lvl_2.setVisibility(View.INVISIBLE);
        iv_lvl_3.setVisibility(View.INVISIBLE);
        iv_lvl_4.setVisibility(View.INVISIBLE);
        iv_lvl_5.setVisibility(View.INVISIBLE);
        iv_lvl_6.setVisibility(View.INVISIBLE);
        iv_lvl_7.setVisibility(View.INVISIBLE);
        iv_lvl_8.setVisibility(View.INVISIBLE);
        iv_lvl_9.setVisibility(View.INVISIBLE);
        iv_lvl_10.setVisibility(View.INVISIBLE);
        iv_lvl_11.setVisibility(View.INVISIBLE);
        iv_lvl_12.setVisibility(View.INVISIBLE);
        iv_lvl_13.setVisibility(View.INVISIBLE);
        iv_lvl_14.setVisibility(View.INVISIBLE);
        iv_lvl_15.setVisibility(View.INVISIBLE);
        iv_lvl_16.setVisibility(View.INVISIBLE);
        iv_lvl_17.setVisibility(View.INVISIBLE);
        iv_lvl_18.setVisibility(View.INVISIBLE);
        iv_lvl_19.setVisibility(View.INVISIBLE);
        iv_lvl_20.setVisibility(View.INVISIBLE);

        tv_lvl_1.setVisibility(View.INVISIBLE);
        tv_lvl_2.setVisibility(View.INVISIBLE);
        tv_lvl_3.setVisibility(View.INVISIBLE);
        tv_lvl_4.setVisibility(View.INVISIBLE);
        tv_lvl_5.setVisibility(View.INVISIBLE);
        tv_lvl_6.setVisibility(View.INVISIBLE);
        tv_lvl_7.setVisibility(View.INVISIBLE);
        tv_lvl_8.setVisibility(View.INVISIBLE);
        tv_lvl_9.setVisibility(View.INVISIBLE);
        tv_lvl_10.setVisibility(View.INVISIBLE);
        tv_lvl_11.setVisibility(View.INVISIBLE);
        tv_lvl_12.setVisibility(View.INVISIBLE);
        tv_lvl_13.setVisibility(View.INVISIBLE);
        tv_lvl_14.setVisibility(View.INVISIBLE);
        tv_lvl_15.setVisibility(View.INVISIBLE);
        tv_lvl_16.setVisibility(View.INVISIBLE);
        tv_lvl_17.setVisibility(View.INVISIBLE);
        tv_lvl_18.setVisibility(View.INVISIBLE);
        tv_lvl_19.setVisibility(View.INVISIBLE);
        tv_lvl_20.setVisibility(View.INVISIBLE);

        iv_lvl_1.setOnClickListener(this);
        iv_lvl_2.setOnClickListener(this);
        iv_lvl_3.setOnClickListener(this);
        iv_lvl_4.setOnClickListener(this);
        iv_lvl_5.setOnClickListener(this);
        iv_lvl_6.setOnClickListener(this);
        iv_lvl_7.setOnClickListener(this);
        iv_lvl_8.setOnClickListener(this);
        iv_lvl_9.setOnClickListener(this);
        iv_lvl_10.setOnClickListener(this);
        iv_lvl_11.setOnClickListener(this);
        iv_lvl_12.setOnClickListener(this);
        iv_lvl_13.setOnClickListener(this);
        iv_lvl_14.setOnClickListener(this);
        iv_lvl_15.setOnClickListener(this);
        iv_lvl_16.setOnClickListener(this);
        iv_lvl_17.setOnClickListener(this);
        iv_lvl_18.setOnClickListener(this);
        iv_lvl_19.setOnClickListener(this);
        iv_lvl_20.setOnClickListener(this);

        tv_lvl_1.setOnClickListener(this);
        tv_lvl_2.setOnClickListener(this);
        tv_lvl_3.setOnClickListener(this);
        tv_lvl_4.setOnClickListener(this);
        tv_lvl_5.setOnClickListener(this);
        tv_lvl_6.setOnClickListener(this);
        tv_lvl_7.setOnClickListener(this);
        tv_lvl_8.setOnClickListener(this);
        tv_lvl_9.setOnClickListener(this);
        tv_lvl_10.setOnClickListener(this);
        tv_lvl_11.setOnClickListener(this);
        tv_lvl_12.setOnClickListener(this);
        tv_lvl_13.setOnClickListener(this);
        tv_lvl_14.setOnClickListener(this);
        tv_lvl_15.setOnClickListener(this);
        tv_lvl_16.setOnClickListener(this);
        tv_lvl_17.setOnClickListener(this);
        tv_lvl_18.setOnClickListener(this);
        tv_lvl_19.setOnClickListener(this);
        tv_lvl_20.setOnClickListener(this);

        iv_note.setOnClickListener(this);
        iv_level.setOnClickListener(this);


        // Disabled views do not deliver clicks, so a level that loadLvlsForThisSeason leaves
        // locked cannot reach onClick even though its listener is set above.
        iv_lvl_1.setEnabled(false);
        iv_lvl_2.setEnabled(false);
        iv_lvl_3.setEnabled(false);
        iv_lvl_4.setEnabled(false);
        iv_lvl_5.setEnabled(false);
        iv_lvl_6.setEnabled(false);
        iv_lvl_7.setEnabled(false);
        iv_lvl_8.setEnabled(false);
        iv_lvl_9.setEnabled(false);
        iv_lvl_10.setEnabled(false);
        iv_lvl_11.setEnabled(false);
        iv_lvl_12.setEnabled(false);
        iv_lvl_13.setEnabled(false);
        iv_lvl_14.setEnabled(false);
        iv_lvl_15.setEnabled(false);
        iv_lvl_16.setEnabled(false);
        iv_lvl_17.setEnabled(false);
        iv_lvl_18.setEnabled(false);
        iv_lvl_19.setEnabled(false);
        iv_lvl_20.setEnabled(false);

        tv_lvl_1.setEnabled(false);
        tv_lvl_2.setEnabled(false);
        tv_lvl_3.setEnabled(false);
        tv_lvl_4.setEnabled(false);
        tv_lvl_5.setEnabled(false);
        tv_lvl_6.setEnabled(false);
        tv_lvl_7.setEnabled(false);
        tv_lvl_8.setEnabled(false);
        tv_lvl_9.setEnabled(false);
        tv_lvl_10.setEnabled(false);
        tv_lvl_11.setEnabled(false);
        tv_lvl_12.setEnabled(false);
        tv_lvl_13.setEnabled(false);
        tv_lvl_14.setEnabled(false);
        tv_lvl_15.setEnabled(false);
        tv_lvl_16.setEnabled(false);
        tv_lvl_17.setEnabled(false);
        tv_lvl_18.setEnabled(false);
        tv_lvl_19.setEnabled(false);
        tv_lvl_20.setEnabled(false);

    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen, so the stored USER_COIN, or -1
        // when unset, replaces the coin value passed in the intent.
        super.onResume();
        tv_userCoin.setText(String.valueOf(Hawk.get("USER_COIN",-1)));

        playCoin();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Row (book-1)*5+1 of MainActivity.frameCh holds the frame count at index 0 and cache keys at
     * 1..count; book 2 reads row 6, and charDelay at the same row gives every frame's duration.
     */
    private void loadCharecterAnimation1(){
        animationDrawable = new AnimationDrawable();
        for (int i=1;i<=MainActivity.frameCh[(book-1)*5+1][0];i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book-1)*5+1][i])))
                    ,MainActivity.charDelay[(book-1)*5+1]);
        }
        // Loops forever; the posted CharecterStarter only starts it.
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16){
            iv_seasonAnimation.setBackgroundDrawable(animationDrawable);
        } else {
            iv_seasonAnimation.setBackground(animationDrawable);
        }

    }
    /**
     * Same as loadCharecterAnimation1 with row offset 2, so book 1 reads row 2 and book 3 reads
     * row 12.
     */
    private void loadCharecterAnimation2(){
        animationDrawable = new AnimationDrawable();
        for (int i=1;i<=MainActivity.frameCh[(book-1)*5+2][0];i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book-1)*5+2][i])))
                    ,MainActivity.charDelay[(book-1)*5+2]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16){
            iv_seasonAnimation.setBackgroundDrawable(animationDrawable);
        } else {
            iv_seasonAnimation.setBackground(animationDrawable);
        }

    }
    /**
     * Same as loadCharecterAnimation1 with row offset 3.
     */
    private void loadCharecterAnimation3(){
        animationDrawable = new AnimationDrawable();
        for (int i=1;i<=MainActivity.frameCh[(book-1)*5+3][0];i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book-1)*5+3][i])))
                    ,MainActivity.charDelay[(book-1)*5+3]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16){
            iv_seasonAnimation.setBackgroundDrawable(animationDrawable);
        } else {
            iv_seasonAnimation.setBackground(animationDrawable);
        }
    }
    /**
     * Same as loadCharecterAnimation1 with row offset 4.
     */
    private void loadCharecterAnimation4(){
        animationDrawable = new AnimationDrawable();
        for (int i=1;i<=MainActivity.frameCh[(book-1)*5+4][0];i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book-1)*5+4][i])))
                    ,MainActivity.charDelay[(book-1)*5+4]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16){
            iv_seasonAnimation.setBackgroundDrawable(animationDrawable);
        } else {
            iv_seasonAnimation.setBackground(animationDrawable);
        }
    }
    /**
     * Same as loadCharecterAnimation1 with row offset 5, the last of the book's five rows, so book
     * 1 reads row 5 and book 2 reads row 10.
     */
    private void loadCharecterAnimation5(){
        animationDrawable = new AnimationDrawable();
        for (int i=1;i<=MainActivity.frameCh[(book-1)*5+5][0];i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book-1)*5+5][i])))
                    ,MainActivity.charDelay[(book-1)*5+5]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16){
            iv_seasonAnimation.setBackgroundDrawable(animationDrawable);
        } else {
            iv_seasonAnimation.setBackground(animationDrawable);
        }
    }
    /**
     * Posted from playChar1 so the start happens after the view is attached; the five starter
     * classes have identical bodies.
     */
    class CharecterStarter1 implements Runnable {
        @Override
        public void run() {// start charecter animation

            animationDrawable.start();
        }
    }
    class CharecterStarter2 implements Runnable {
        @Override
        public void run() {// start charecter animation

            animationDrawable.start();
        }
    }
    class CharecterStarter3 implements Runnable {
        @Override
        public void run() {// start charecter animation

            animationDrawable.start();
        }
    }
    class CharecterStarter4 implements Runnable {
        @Override
        public void run() {// start charecter animation

            animationDrawable.start();
        }
    }
    class CharecterStarter5 implements Runnable {
        @Override
        public void run() {// start charecter animation

            animationDrawable.start();
        }
    }



    /**
     * Sizes the view to the screen minus the character's left and right (or top and bottom)
     * margins plus 100: a 1080-wide screen with chRight 200 and chLeft 150 gives 1080-(350-100) =
     * 830. It runs inside onCreate, before the first layout pass.
     */
    private void playChar1() {
            iv_seasonAnimation.getLayoutParams().width =(MainActivity.width-(MainActivity.chRight[(book-1)*5+1]+MainActivity.chLeft[(book-1)*5+1]-100));
            iv_seasonAnimation.getLayoutParams().height =(MainActivity.height-(MainActivity.chBottom[(book-1)*5+1]+MainActivity.chTop[(book-1)*5+1]-100));
            iv_seasonAnimation.setVisibility(View.VISIBLE);
            loadCharecterAnimation1();
            // Loading must precede the post, because the starter starts whatever animationDrawable
            // holds when it runs.
            iv_seasonAnimation.post(new CharecterStarter1());
    }
    /**
     * Same as playChar1 using row (book-1)*5+2 of the size tables and the second animation.
     */
    private void playChar2() {
        iv_seasonAnimation.getLayoutParams().width =(MainActivity.width-(MainActivity.chRight[(book-1)*5+2]+MainActivity.chLeft[(book-1)*5+2]-100));
        iv_seasonAnimation.getLayoutParams().height =(MainActivity.height-(MainActivity.chBottom[(book-1)*5+2]+MainActivity.chTop[(book-1)*5+2]-100));
        iv_seasonAnimation.setVisibility(View.VISIBLE);
        loadCharecterAnimation2();
        iv_seasonAnimation.post(new CharecterStarter2());
    }
    /**
     * Same as playChar1 using row (book-1)*5+3.
     */
    private void playChar3() {
        iv_seasonAnimation.getLayoutParams().width =(MainActivity.width-(MainActivity.chRight[(book-1)*5+3]+MainActivity.chLeft[(book-1)*5+3]-100));
        iv_seasonAnimation.getLayoutParams().height =(MainActivity.height-(MainActivity.chBottom[(book-1)*5+3]+MainActivity.chTop[(book-1)*5+3]-100));
        iv_seasonAnimation.setVisibility(View.VISIBLE);
        loadCharecterAnimation3();
        iv_seasonAnimation.post(new CharecterStarter3());
    }
    /**
     * Same as playChar1 using row (book-1)*5+4.
     */
    private void playChar4() {
        iv_seasonAnimation.getLayoutParams().width =(MainActivity.width-(MainActivity.chRight[(book-1)*5+4]+MainActivity.chLeft[(book-1)*5+4]-100));
        iv_seasonAnimation.getLayoutParams().height =(MainActivity.height-(MainActivity.chBottom[(book-1)*5+4]+MainActivity.chTop[(book-1)*5+4]-100));
        iv_seasonAnimation.setVisibility(View.VISIBLE);
        loadCharecterAnimation4();
        iv_seasonAnimation.post(new CharecterStarter4());
    }
    /**
     * Same as playChar1 using row (book-1)*5+5.
     */
    private void playChar5() {
        iv_seasonAnimation.getLayoutParams().width =(MainActivity.width-(MainActivity.chRight[(book-1)*5+5]+MainActivity.chLeft[(book-1)*5+5]-100));
        iv_seasonAnimation.getLayoutParams().height =(MainActivity.height-(MainActivity.chBottom[(book-1)*5+5]+MainActivity.chTop[(book-1)*5+5]-100));
        iv_seasonAnimation.setVisibility(View.VISIBLE);
        loadCharecterAnimation5();
        iv_seasonAnimation.post(new CharecterStarter5());
    }

    /**
     * Interpolators are cleared and every animator set and ObjectAnimator is cancelled before the
     * other fields are nulled. animatorSet1 is cleared before it is cancelled, which is what keeps
     * the blip loop from restarting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a request; the runtime may ignore it.
        System.gc();


        animationDrawableCoin=null;

        if (animatorSet1!=null) animatorSet1.setInterpolator(null);
        if (animatorSet2!=null) animatorSet2.setInterpolator(null);
        if (Set1!=null) Set1.setInterpolator(null);
        if (Set2!=null) Set2.setInterpolator(null);

        AnimatorSet blipSet = animatorSet1;
        animatorSet1 = null;
        if (blipSet!=null) blipSet.cancel();
        if (animatorSet2!=null) animatorSet2.cancel();
        if (Set1!=null) Set1.cancel();
        if (Set2!=null) Set2.cancel();
        
        // animateLvlBlip replaces the scale fields on every pass, so only the latest pair of each
        // animator is reached here.
        if (scaleX1!=null) scaleX1.cancel();
        if (scaleX2!=null) scaleX2.cancel();
        if (scaleY1!=null) scaleY1.cancel();
        if (scaleY2!=null) scaleY2.cancel();
        if (translateX1 !=null)  translateX1 .cancel();
        if (translateX2 !=null)  translateX2 .cancel();
        if (translateY1 !=null)  translateY1 .cancel();
        if (translateY2 !=null)  translateY2 .cancel();

        scaleX1=null;
        scaleX2=null;
        scaleY1=null;
        scaleY2=null;
        animatorSet1 =null;
        animatorSet2 =null;
        translateX1=null;
        translateX2 =null;
        translateY1 =null;
        translateY2 =null;
        Set1 =null;
        Set2 =null;
        // Dropping the reference does not remove anything already posted to a handler.
        if (handler2!=null) handler2=null;
    }

    @Override
    public void onTrimMemory(int level) {
        // Only forwards to the superclass; nothing here is released on memory pressure.
        super.onTrimMemory(level);
    }
    // loads the level buttons of the current season
    private void loadLvlsForThisSeason() {
        // Each block styles one season's buttons: exactly one of the equal, lower or higher
        // branches runs per button, since the three comparisons against USER_LEVEL cover every
        // integer. An unset USER_LEVEL reads as -1, so every button locks.
        if (season==1) {
            // Season 1 example with USER_LEVEL 3: buttons 1 and 2 turn blue and open, button 3
            // turns green and blips, and buttons 4 and 5 get the lock image and stay disabled.
            animateLvlOpen(iv_lvl_1);tv_lvl_1.setText(String.valueOf(startLvl));
            // Green marks the user's current level; it is the only branch that starts the blip
            // loop, so at most one button per screen blips.
            if (startLvl == Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.green);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlBlip(iv_lvl_1);
                // Levels below USER_LEVEL are already passed: blue background, clickable, label
                // shown.
                animateLvlOpen(tv_lvl_1);}else if (startLvl < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.blue);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                // The lock picture is loaded into the image itself while the other branches set
                // the background; the label is never revealed and both views stay disabled.
                animateLvlOpen(tv_lvl_1);}else if (startLvl>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_1);
                iv_lvl_1.setEnabled(false);
                tv_lvl_1.setEnabled(false);
            }

            // The same three-way pattern repeats for every button, adding offset k-1 to startLvl
            // for button k.
            animateLvlOpen(iv_lvl_2);tv_lvl_2.setText(String.valueOf(startLvl+1));
            if (startLvl+1== Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.green);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlBlip(iv_lvl_2);
                animateLvlOpen(tv_lvl_2); }else if (startLvl+1 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.blue);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlOpen(tv_lvl_2);}else if (startLvl+1 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_2);
                iv_lvl_2.setEnabled(false);
                tv_lvl_2.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_3);tv_lvl_3.setText(String.valueOf(startLvl+2));
            if (startLvl+2==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.green);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlBlip(iv_lvl_3);
                animateLvlOpen(tv_lvl_3);}else if (startLvl+2 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.blue);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlOpen(tv_lvl_3);
            }else if (startLvl+2>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_3);
                iv_lvl_3.setEnabled(false);
                tv_lvl_3.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_4);tv_lvl_4.setText(String.valueOf(startLvl+3));
            if (startLvl+3==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.green);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlBlip(iv_lvl_4);
                animateLvlOpen(tv_lvl_4);}else if (startLvl+3 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.blue);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlOpen(tv_lvl_4);
            }else if (startLvl+3>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_4);
                iv_lvl_4.setEnabled(false);
                tv_lvl_4.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_5);tv_lvl_5.setText(String.valueOf(startLvl+4));
            if (startLvl+4==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.green);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlBlip(iv_lvl_5);
                animateLvlOpen(tv_lvl_5); }else if (startLvl+4 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.blue);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlOpen(tv_lvl_5);}else if (startLvl+4 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_5);
                iv_lvl_5.setEnabled(false);
                tv_lvl_5.setEnabled(false);
            }

        }else
        if (season==2){
            // Season 2 shows eight buttons for levels 6..13; with USER_LEVEL 9, buttons for 6..8
            // are blue, 9 is green, and 10..13 are locked.
            animateLvlOpen(iv_lvl_1);tv_lvl_1.setText(String.valueOf(startLvl));
            if (startLvl==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.green);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlBlip(iv_lvl_1);
                animateLvlOpen(tv_lvl_1);}else if (startLvl < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.blue);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlOpen(tv_lvl_1);}else if (startLvl>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_1);
                iv_lvl_1.setEnabled(false);
                tv_lvl_1.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_2);tv_lvl_2.setText(String.valueOf(startLvl+1));
            if (startLvl+1== Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.green);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlBlip(iv_lvl_2);
                animateLvlOpen(tv_lvl_2); }else if (startLvl+1 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.blue);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlOpen(tv_lvl_2);}else if (startLvl+1 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_2);
                iv_lvl_2.setEnabled(false);
                tv_lvl_2.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_3);tv_lvl_3.setText(String.valueOf(startLvl+2));
            if (startLvl+2==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.green);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlBlip(iv_lvl_3);
                animateLvlOpen(tv_lvl_3);}else if (startLvl+2 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.blue);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlOpen(tv_lvl_3);
            }else if (startLvl+2>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_3);
                iv_lvl_3.setEnabled(false);
                tv_lvl_3.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_4);tv_lvl_4.setText(String.valueOf(startLvl+3));
            if (startLvl+3==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.green);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlBlip(iv_lvl_4);
                animateLvlOpen(tv_lvl_4);}else if (startLvl+3 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.blue);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlOpen(tv_lvl_4);
            }else if (startLvl+3>Hawk.get("USER_LEVEL", -1)) {
                // The Glide load that follows targets the same image source, so the lock picture
                // is what this button ends up showing.
                iv_lvl_4.setImageResource(R.drawable.backsettingbtn);
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_4);
                iv_lvl_4.setEnabled(false);
                tv_lvl_4.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_5);tv_lvl_5.setText(String.valueOf(startLvl+4));
            if (startLvl+4==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.green);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlBlip(iv_lvl_5);
                animateLvlOpen(tv_lvl_5); }else if (startLvl+4 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.blue);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlOpen(tv_lvl_5);}else if (startLvl+4 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_5);
                iv_lvl_5.setEnabled(false);
                tv_lvl_5.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_6);tv_lvl_6.setText(String.valueOf(startLvl+5));
            if (startLvl+5==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_6.setBackgroundResource(R.mipmap.green);
                iv_lvl_6.setEnabled(true);
                tv_lvl_6.setEnabled(true);
                animateLvlBlip(iv_lvl_6);
                animateLvlOpen(tv_lvl_6); }else if (startLvl+5 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_6.setBackgroundResource(R.mipmap.blue);
                iv_lvl_6.setEnabled(true);
                tv_lvl_6.setEnabled(true);
                animateLvlOpen(tv_lvl_6);}else if (startLvl+5 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_6);
                iv_lvl_6.setEnabled(false);
                tv_lvl_6.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_7);tv_lvl_7.setText(String.valueOf(startLvl+6));
            if (startLvl+6==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_7.setBackgroundResource(R.mipmap.green);
                iv_lvl_7.setEnabled(true);
                tv_lvl_7.setEnabled(true);
                animateLvlBlip(iv_lvl_7);
                animateLvlOpen(tv_lvl_7);}else if (startLvl+6 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_7.setBackgroundResource(R.mipmap.blue);
                iv_lvl_7.setEnabled(true);
                tv_lvl_7.setEnabled(true);
                animateLvlOpen(tv_lvl_7);
            }else if (startLvl+6>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_7);
                iv_lvl_7.setEnabled(false);
                tv_lvl_7.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_8);tv_lvl_8.setText(String.valueOf(startLvl+7));
            if (startLvl+7==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_8.setBackgroundResource(R.mipmap.green);
                iv_lvl_8.setEnabled(true);
                tv_lvl_8.setEnabled(true);
                animateLvlBlip(iv_lvl_8);
                animateLvlOpen(tv_lvl_8); }else if (startLvl+7 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_8.setBackgroundResource(R.mipmap.blue);
                iv_lvl_8.setEnabled(true);
                tv_lvl_8.setEnabled(true);
                animateLvlOpen(tv_lvl_8);}else if (startLvl+7 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_8);
                iv_lvl_8.setEnabled(false);
                tv_lvl_8.setEnabled(false);
            }

        }else
        if (season==3){
            // Season 3 shows ten buttons for levels 14..23; buttons 11..20 stay invisible.
            animateLvlOpen(iv_lvl_1);tv_lvl_1.setText(String.valueOf(startLvl));
            if (startLvl==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.green);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlBlip(iv_lvl_1);
                animateLvlOpen(tv_lvl_1);}else if (startLvl < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.blue);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlOpen(tv_lvl_1);}else if (startLvl>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_1);
                iv_lvl_1.setEnabled(false);
                tv_lvl_1.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_2);tv_lvl_2.setText(String.valueOf(startLvl+1));
            if (startLvl+1== Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.green);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlBlip(iv_lvl_2);
                animateLvlOpen(tv_lvl_2); }else if (startLvl+1 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.blue);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlOpen(tv_lvl_2);}else if (startLvl+1 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_2);
                iv_lvl_2.setEnabled(false);
                tv_lvl_2.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_3);tv_lvl_3.setText(String.valueOf(startLvl+2));
            if (startLvl+2==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.green);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlBlip(iv_lvl_3);
                animateLvlOpen(tv_lvl_3);}else if (startLvl+2 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.blue);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlOpen(tv_lvl_3);
            }else if (startLvl+2>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_3);
                iv_lvl_3.setEnabled(false);
                tv_lvl_3.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_4);tv_lvl_4.setText(String.valueOf(startLvl+3));
            if (startLvl+3==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.green);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlBlip(iv_lvl_4);
                animateLvlOpen(tv_lvl_4);}else if (startLvl+3 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.blue);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlOpen(tv_lvl_4);
            }else if (startLvl+3>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_4);
                iv_lvl_4.setEnabled(false);
                tv_lvl_4.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_5);tv_lvl_5.setText(String.valueOf(startLvl+4));
            if (startLvl+4==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.green);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlBlip(iv_lvl_5);
                animateLvlOpen(tv_lvl_5); }else if (startLvl+4 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.blue);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlOpen(tv_lvl_5);}else if (startLvl+4 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_5);
                iv_lvl_5.setEnabled(false);
                tv_lvl_5.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_6);tv_lvl_6.setText(String.valueOf(startLvl+5));
            if (startLvl+5==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_6.setBackgroundResource(R.mipmap.green);
                iv_lvl_6.setEnabled(true);
                tv_lvl_6.setEnabled(true);
                animateLvlBlip(iv_lvl_6);
                animateLvlOpen(tv_lvl_6); }else if (startLvl+5 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_6.setBackgroundResource(R.mipmap.blue);
                iv_lvl_6.setEnabled(true);
                tv_lvl_6.setEnabled(true);
                animateLvlOpen(tv_lvl_6);}else if (startLvl+5 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_6);
                iv_lvl_6.setEnabled(false);
                tv_lvl_6.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_7);tv_lvl_7.setText(String.valueOf(startLvl+6));
            if (startLvl+6==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_7.setBackgroundResource(R.mipmap.green);
                iv_lvl_7.setEnabled(true);
                tv_lvl_7.setEnabled(true);
                animateLvlOpen(tv_lvl_7);
                animateLvlBlip(iv_lvl_7);
            }
            else if (startLvl+6 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_7.setBackgroundResource(R.mipmap.blue);
                iv_lvl_7.setEnabled(true);
                tv_lvl_7.setEnabled(true);
                animateLvlOpen(tv_lvl_7);
            }else if (startLvl+6 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_7);
                iv_lvl_7.setEnabled(false);
                tv_lvl_7.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_8);tv_lvl_8.setText(String.valueOf(startLvl+7));
            if (startLvl+7==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_8.setBackgroundResource(R.mipmap.green);
                iv_lvl_8.setEnabled(true);
                tv_lvl_8.setEnabled(true);
                animateLvlBlip(iv_lvl_8);
                animateLvlOpen(tv_lvl_8); }else if (startLvl+7 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_8.setBackgroundResource(R.mipmap.blue);
                iv_lvl_8.setEnabled(true);
                tv_lvl_8.setEnabled(true);
                animateLvlOpen(tv_lvl_8);}else if (startLvl+7 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_8);
                iv_lvl_8.setEnabled(false);
                tv_lvl_8.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_9);tv_lvl_9.setText(String.valueOf(startLvl+8));
            if (startLvl+8==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_9.setBackgroundResource(R.mipmap.green);
                iv_lvl_9.setEnabled(true);
                tv_lvl_9.setEnabled(true);
                animateLvlBlip(iv_lvl_9);
                animateLvlOpen(tv_lvl_9); }else if (startLvl+8 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_9.setBackgroundResource(R.mipmap.blue);
                iv_lvl_9.setEnabled(true);
                tv_lvl_9.setEnabled(true);
                animateLvlOpen(tv_lvl_9);}else if (startLvl+8 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_9);
                iv_lvl_9.setEnabled(false);
                tv_lvl_9.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_10);tv_lvl_10.setText(String.valueOf(startLvl+9));
            if (startLvl+9==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_10.setBackgroundResource(R.mipmap.green);
                iv_lvl_10.setEnabled(true);
                tv_lvl_10.setEnabled(true);
                animateLvlBlip(iv_lvl_10);
                animateLvlOpen(tv_lvl_10);}else if (startLvl+9 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_10.setBackgroundResource(R.mipmap.blue);
                iv_lvl_10.setEnabled(true);
                tv_lvl_10.setEnabled(true);
                animateLvlOpen(tv_lvl_10);
            }else if (startLvl+9>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_10);
                iv_lvl_10.setEnabled(false);
                tv_lvl_10.setEnabled(false);
            }

        }else {
            // Seasons 4..30 and any out-of-range season use all twenty buttons, so with the
            // default startLvl 1 an unknown season still shows levels 1..20.
            animateLvlOpen(iv_lvl_1);tv_lvl_1.setText(String.valueOf(startLvl));
            if (startLvl==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.green);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlOpen(tv_lvl_1);
                animateLvlBlip(iv_lvl_1);
            }
            else if (startLvl < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_1.setBackgroundResource(R.mipmap.blue);
                iv_lvl_1.setEnabled(true);
                tv_lvl_1.setEnabled(true);
                animateLvlOpen(tv_lvl_1);
            }
            else if (startLvl>Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_1);
                iv_lvl_1.setEnabled(false);
                tv_lvl_1.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_2);tv_lvl_2.setText(String.valueOf(startLvl+1));
            if (startLvl+1== Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.green);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlBlip(iv_lvl_2);
                animateLvlOpen(tv_lvl_2); }else if (startLvl+1 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_2.setBackgroundResource(R.mipmap.blue);
                iv_lvl_2.setEnabled(true);
                tv_lvl_2.setEnabled(true);
                animateLvlOpen(tv_lvl_2);}else if (startLvl+1 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_2);
                iv_lvl_2.setEnabled(false);
                tv_lvl_2.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_3);tv_lvl_3.setText(String.valueOf(startLvl+2));
            if (startLvl+2==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.green);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlBlip(iv_lvl_3);
                animateLvlOpen(tv_lvl_3); }else if (startLvl+2 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_3.setBackgroundResource(R.mipmap.blue);
                iv_lvl_3.setEnabled(true);
                tv_lvl_3.setEnabled(true);
                animateLvlOpen(tv_lvl_3);}else if (startLvl+2 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_3);
                iv_lvl_3.setEnabled(false);
                tv_lvl_3.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_4);tv_lvl_4.setText(String.valueOf(startLvl+3));
            if (startLvl+3==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.green);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlBlip(iv_lvl_4);
                animateLvlOpen(tv_lvl_4); }else if (startLvl+3 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_4.setBackgroundResource(R.mipmap.blue);
                iv_lvl_4.setEnabled(true);
                tv_lvl_4.setEnabled(true);
                animateLvlOpen(tv_lvl_4);}else if (startLvl+3 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_4);
                iv_lvl_4.setEnabled(false);
                tv_lvl_4.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_5);tv_lvl_5.setText(String.valueOf(startLvl+4));
            if (startLvl+4==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.green);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlBlip(iv_lvl_5);
                animateLvlOpen(tv_lvl_5);}else if (startLvl+4 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_5.setBackgroundResource(R.mipmap.blue);
                iv_lvl_5.setEnabled(true);
                tv_lvl_5.setEnabled(true);
                animateLvlOpen(tv_lvl_5);}else if (startLvl+4 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_5);
                iv_lvl_5.setEnabled(false);
                tv_lvl_5.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_6);tv_lvl_6.setText(String.valueOf(startLvl+5));
            if (startLvl+5==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_6.setBackgroundResource(R.mipmap.green);
                iv_lvl_6.setEnabled(true);
                tv_lvl_6.setEnabled(true);
                animateLvlBlip(iv_lvl_6);
                animateLvlOpen(tv_lvl_6);}else if (startLvl+5 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_6.setBackgroundResource(R.mipmap.blue);
                iv_lvl_6.setEnabled(true);
                tv_lvl_6.setEnabled(true);
                animateLvlOpen(tv_lvl_6);}else if (startLvl+5 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_6);
                iv_lvl_6.setEnabled(false);
                tv_lvl_6.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_7);tv_lvl_7.setText(String.valueOf(startLvl+6));
            if (startLvl+6==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_7.setBackgroundResource(R.mipmap.green);
                iv_lvl_7.setEnabled(true);
                tv_lvl_7.setEnabled(true);
                animateLvlBlip(iv_lvl_7);
                animateLvlOpen(tv_lvl_7); }else if (startLvl+6 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_7.setBackgroundResource(R.mipmap.blue);
                iv_lvl_7.setEnabled(true);
                tv_lvl_7.setEnabled(true);
                animateLvlOpen(tv_lvl_7);}else if (startLvl+6 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_7);
                iv_lvl_7.setEnabled(false);
                tv_lvl_7.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_8);tv_lvl_8.setText(String.valueOf(startLvl+7));
            if (startLvl+7==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_8.setBackgroundResource(R.mipmap.green);
                iv_lvl_8.setEnabled(true);
                tv_lvl_8.setEnabled(true);
                animateLvlBlip(iv_lvl_8);
                animateLvlOpen(tv_lvl_8); }else if (startLvl+7 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_8.setBackgroundResource(R.mipmap.blue);
                iv_lvl_8.setEnabled(true);
                tv_lvl_8.setEnabled(true);
                animateLvlOpen(tv_lvl_8);}else if (startLvl+7 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_8);
                iv_lvl_8.setEnabled(false);
                tv_lvl_8.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_9);tv_lvl_9.setText(String.valueOf(startLvl+8));
            if (startLvl+8==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_9.setBackgroundResource(R.mipmap.green);
                iv_lvl_9.setEnabled(true);
                tv_lvl_9.setEnabled(true);
                animateLvlBlip(iv_lvl_9);
                animateLvlOpen(tv_lvl_9); }else if (startLvl+8 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_9.setBackgroundResource(R.mipmap.blue);
                iv_lvl_9.setEnabled(true);
                tv_lvl_9.setEnabled(true);
                animateLvlOpen(tv_lvl_9);}
            else if (startLvl+8 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_9);
                iv_lvl_9.setEnabled(false);
                tv_lvl_9.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_10);tv_lvl_10.setText(String.valueOf(startLvl+9));
            if (startLvl+9==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_10.setBackgroundResource(R.mipmap.green);
                iv_lvl_10.setEnabled(true);
                tv_lvl_10.setEnabled(true);
                animateLvlBlip(iv_lvl_10);
                animateLvlOpen(tv_lvl_10); }else if (startLvl+9 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_10.setBackgroundResource(R.mipmap.blue);
                iv_lvl_10.setEnabled(true);
                tv_lvl_10.setEnabled(true);
                animateLvlOpen(tv_lvl_10);}else if (startLvl+9 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_10);
                iv_lvl_10.setEnabled(false);
                tv_lvl_10.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_11);tv_lvl_11.setText(String.valueOf(startLvl+10));
            if (startLvl+10==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_11.setBackgroundResource(R.mipmap.green);
                iv_lvl_11.setEnabled(true);
                tv_lvl_11.setEnabled(true);
                animateLvlBlip(iv_lvl_11);
                animateLvlOpen(tv_lvl_11); }else if (startLvl+10 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_11.setBackgroundResource(R.mipmap.blue);
                iv_lvl_11.setEnabled(true);
                tv_lvl_11.setEnabled(true);
                animateLvlOpen(tv_lvl_11);}else if (startLvl+10 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_11);
                iv_lvl_11.setEnabled(false);
                tv_lvl_11.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_12);tv_lvl_12.setText(String.valueOf(startLvl+11));
            if (startLvl+11==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_12.setBackgroundResource(R.mipmap.green);
                iv_lvl_12.setEnabled(true);
                tv_lvl_12.setEnabled(true);
                animateLvlBlip(iv_lvl_12);
                animateLvlOpen(tv_lvl_12); }else if (startLvl+11 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_12.setBackgroundResource(R.mipmap.blue);
                iv_lvl_12.setEnabled(true);
                tv_lvl_12.setEnabled(true);
                animateLvlOpen(tv_lvl_12);}else if (startLvl+11 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_12);
                iv_lvl_12.setEnabled(false);
                tv_lvl_12.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_13);tv_lvl_13.setText(String.valueOf(startLvl+12));
            if (startLvl+12==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_13.setBackgroundResource(R.mipmap.green);
                iv_lvl_13.setEnabled(true);
                tv_lvl_13.setEnabled(true);
                animateLvlBlip(iv_lvl_13);
                animateLvlOpen(tv_lvl_13); }else if (startLvl+12 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_13.setBackgroundResource(R.mipmap.blue);
                iv_lvl_13.setEnabled(true);
                tv_lvl_13.setEnabled(true);
                animateLvlOpen(tv_lvl_13);}
            else if (startLvl+12 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_13);
                iv_lvl_13.setEnabled(false);
                tv_lvl_13.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_14);tv_lvl_14.setText(String.valueOf(startLvl+13));
            if (startLvl+13==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_14.setBackgroundResource(R.mipmap.green);
                iv_lvl_14.setEnabled(true);
                tv_lvl_14.setEnabled(true);
                animateLvlBlip(iv_lvl_14);
                animateLvlOpen(tv_lvl_14); }else if (startLvl+13 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_14.setBackgroundResource(R.mipmap.blue);
                iv_lvl_14.setEnabled(true);
                tv_lvl_14.setEnabled(true);
                animateLvlOpen(tv_lvl_14);}
            else if (startLvl+13 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_14);
                iv_lvl_14.setEnabled(false);
                tv_lvl_14.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_15);tv_lvl_15.setText(String.valueOf(startLvl+14));
            if (startLvl+14==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_15.setBackgroundResource(R.mipmap.green);
                iv_lvl_15.setEnabled(true);
                tv_lvl_15.setEnabled(true);
                animateLvlBlip(iv_lvl_15);
                animateLvlOpen(tv_lvl_15);}else if (startLvl+14 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_15.setBackgroundResource(R.mipmap.blue);
                iv_lvl_15.setEnabled(true);
                tv_lvl_15.setEnabled(true);
                animateLvlOpen(tv_lvl_15);}else if (startLvl+14 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_15);
                iv_lvl_15.setEnabled(false);
                tv_lvl_15.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_16);tv_lvl_16.setText(String.valueOf(startLvl+15));
            if (startLvl+15==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_16.setBackgroundResource(R.mipmap.green);
                iv_lvl_16.setEnabled(true);
                tv_lvl_16.setEnabled(true);
                animateLvlBlip(iv_lvl_16);
                animateLvlOpen(tv_lvl_16); }else if (startLvl+15 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_16.setBackgroundResource(R.mipmap.blue);
                iv_lvl_16.setEnabled(true);
                tv_lvl_16.setEnabled(true);
                animateLvlOpen(tv_lvl_16);
            }else if (startLvl+15 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_16);
                iv_lvl_16.setEnabled(false);
                tv_lvl_16.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_17);tv_lvl_17.setText(String.valueOf(startLvl+16));
            if (startLvl+16==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_17.setBackgroundResource(R.mipmap.green);
                iv_lvl_17.setEnabled(true);
                tv_lvl_17.setEnabled(true);
                animateLvlBlip(iv_lvl_17);
                animateLvlOpen(tv_lvl_17);}else if (startLvl+16 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_17.setBackgroundResource(R.mipmap.blue);
                iv_lvl_17.setEnabled(true);
                tv_lvl_17.setEnabled(true);
                animateLvlOpen(tv_lvl_17);}else if (startLvl+16 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_17);
                iv_lvl_17.setEnabled(false);
                tv_lvl_17.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_18);tv_lvl_18.setText(String.valueOf(startLvl+17));
            if (startLvl+17==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_18.setBackgroundResource(R.mipmap.green);
                iv_lvl_18.setEnabled(true);
                tv_lvl_18.setEnabled(true);
                animateLvlBlip(iv_lvl_18);
                animateLvlOpen(tv_lvl_18);}else if (startLvl+17 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_18.setBackgroundResource(R.mipmap.blue);
                iv_lvl_18.setEnabled(true);
                tv_lvl_18.setEnabled(true);
                animateLvlOpen(tv_lvl_18);
            }else if (startLvl+17 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_18);
                iv_lvl_18.setEnabled(false);
                tv_lvl_18.setEnabled(false);
            }

            animateLvlOpen(iv_lvl_19);tv_lvl_19.setText(String.valueOf(startLvl+18));
            if (startLvl+18==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_19.setBackgroundResource(R.mipmap.green);
                iv_lvl_19.setEnabled(true);
                tv_lvl_19.setEnabled(true);
                animateLvlBlip(iv_lvl_19);
                animateLvlOpen(tv_lvl_19); }else if (startLvl+18 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_19.setBackgroundResource(R.mipmap.blue);
                iv_lvl_19.setEnabled(true);
                tv_lvl_19.setEnabled(true);
                animateLvlOpen(tv_lvl_19);}else if (startLvl+18 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_19);
                iv_lvl_19.setEnabled(false);
                tv_lvl_19.setEnabled(false);
            }

            // The last button always shows startLvl+19, which equals endLvl for seasons 4..30, for
            // example 563 for season 30.
            animateLvlOpen(iv_lvl_20);tv_lvl_20.setText(String.valueOf(startLvl+19));
            if (startLvl+19==Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_20.setBackgroundResource(R.mipmap.green);
                iv_lvl_20.setEnabled(true);
                tv_lvl_20.setEnabled(true);
                animateLvlBlip(iv_lvl_20);
                animateLvlOpen(tv_lvl_20); }else if (startLvl+19 < Hawk.get("USER_LEVEL", -1)) {
                iv_lvl_20.setBackgroundResource(R.mipmap.blue);
                iv_lvl_20.setEnabled(true);
                tv_lvl_20.setEnabled(true);
                animateLvlOpen(tv_lvl_20);}else if (startLvl+19 > Hawk.get("USER_LEVEL", -1)) {
                Glide.with(getApplicationContext()).load(R.mipmap.lock2).into(iv_lvl_20);
                iv_lvl_20.setEnabled(false);
                tv_lvl_20.setEnabled(false);
            }

        }

    }
    @Override
    public void onBackPressed() {
        // The superclass call comes first, then the screen returns to SeasonActivityIntro with the
        // original extras and records in MainActivity.from where the user came from.
        super.onBackPressed();

            Intent intent = new Intent(this, SeasonActivityIntro.class);
            intent.putExtra("LEVEL", level);
            intent.putExtra("SEASON", season);
            intent.putExtra("COIN", coin);
            MainActivity.from="SeasonActivity";
            finish();
            startActivity(intent);

    }

    /**
     * Maps the drawable's own bounds through the image matrix to get where the picture actually
     * sits inside the view; with no drawable the rectangle stays empty, so both sizes come out 0.
     */
    public static  RectF getImageBounds(ImageView imageView) {
        RectF bounds = new RectF();
        Drawable d = imageView.getDrawable();
        if (d != null) {
            Matrix m = imageView.getImageMatrix();
            RectF boundsSrc = new RectF(d.getBounds());
            m.mapRect(bounds, boundsSrc);
        }
        // Each edge is truncated before subtracting, so left 10.7 and right 110.2 give 110 - 10 =
        // 100. As a side effect this writes the static regWidth and regHeight.
        MainActivity.regWidth=(int) bounds.right-(int) bounds.left;
        MainActivity.regHeight=(int) bounds.bottom-(int) bounds.top;
        return bounds;
    }

    /**
     * Density-independent to physical pixels with 160 dpi as the baseline: 10 dp at 320 dpi gives
     * 20 px.
     */
    private float dpToPixel(float dp) {
        return dp * (MainActivity.dpi / 160f);
    }


    /**
     * Builds an endless pulse: after a 100 ms delay the view bounces up to 1.2 scale in 300 ms;
     * when that ends, a second set waits 1000 ms and bounces to 0.8 in 300 ms; its end restarts
     * animatorSet1, so the view keeps alternating between the two sizes.
     */
    private void animateLvlBlip(final View v){
        v.post(new Runnable() {
            @Override
            public void run() {
                // Done inside the posted runnable so width and height are already measured and the
                // pulse grows from the center.
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                 scaleX1 = ObjectAnimator.ofFloat(v, "scaleX", 1.2f).setDuration(300);
                 scaleY1 = ObjectAnimator.ofFloat(v, "scaleY", 1.2f).setDuration(300);
                animatorSet1 = new AnimatorSet();
                animatorSet1.setStartDelay(100);
                animatorSet1.playTogether(scaleX1, scaleY1);
                animatorSet1.setInterpolator(new BounceInterpolator());
                animatorSet1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                         // A fresh pair of animators and a fresh animatorSet2 are created on every
                         // pass, replacing the previous fields.
                         scaleX2 = ObjectAnimator.ofFloat(v, "scaleX", 0.8f).setDuration(300);
                         scaleY2 = ObjectAnimator.ofFloat(v, "scaleY", 0.8f).setDuration(300);
                        animatorSet2 = new AnimatorSet();
                        animatorSet2.setStartDelay(1000);
                        animatorSet2.playTogether(scaleX2, scaleY2);
                        animatorSet2.setInterpolator(new BounceInterpolator());
                        animatorSet2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The restart happens only while animatorSet1 is still set, which
                                // is how onDestroy's clearing ends the loop.
                                if (animatorSet1!=null){
                                    animatorSet1.start();
                                }
                            }
                        });
                        // Draws the pulsing view on a hardware layer during scaling.
                        v.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                        animatorSet2.start();
                    }
                });
                v.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                if (animatorSet1!=null){
                    animatorSet1.start();
                }
            }
        });
    }
    /**
     * Posting delays the reveal until the view is ready; the view becomes visible and plays YoYo's
     * Tada effect over 1100 ms.
     */
    private void animateLvlOpen(final View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Tada)
                        .duration(1100)
                        .playOn(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only one click is processed at a time; the flag is released at the end of this method,
        // not when any started request finishes.
        if (!lockPage){
            lockPage=true;
            StaticUtils.btnClickAnimate(v,this);
            int id = v.getId();
            // Button k and its label both open level startLvl + k - 1, so in season 2 the second
            // button opens level 7.
            if (id == R.id.iv_lvl_1 || id == R.id.tv_lvl_1) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl);
                intent.putExtra("SEASON",season);
                // Passes the current static MainActivity.userCoin rather than the coin extra this
                // screen received.
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_2 || id == R.id.tv_lvl_2) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+1);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_3 || id == R.id.tv_lvl_3) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+2);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_4 || id == R.id.tv_lvl_4) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+3);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_5 || id == R.id.tv_lvl_5) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+4);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_6 || id == R.id.tv_lvl_6) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+5);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_7 || id == R.id.tv_lvl_7) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+6);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_8 || id == R.id.tv_lvl_8) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+7);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_9 || id == R.id.tv_lvl_9) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+8);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_10 || id == R.id.tv_lvl_10) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+9);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_11 || id == R.id.tv_lvl_11) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+10);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_12 || id == R.id.tv_lvl_12) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+11);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_13 || id == R.id.tv_lvl_13) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+12);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_14 || id == R.id.tv_lvl_14) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+13);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_15 || id == R.id.tv_lvl_15) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+14);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_16 || id == R.id.tv_lvl_16) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+15);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_17 || id == R.id.tv_lvl_17) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+16);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_18 || id == R.id.tv_lvl_18) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+17);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_19 || id == R.id.tv_lvl_19) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+18);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_lvl_20 || id == R.id.tv_lvl_20) {
                intent = new Intent(this, LevelActivity.class);
                intent.putExtra("LEVEL",startLvl+19);
                intent.putExtra("SEASON",season);
                intent.putExtra("COIN",MainActivity.userCoin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_coinBack || id == R.id.iv_coin || id == R.id.iv_purchase || id == R.id.tv_userCoin) {

                // Market 4 first fetches version data with the progress dialog shown; other
                // markets go straight to the store screen.
                if (MainActivity.market==4){
                    getData("getVersion",new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // Checked again inside the callback before opening the store.
                            if (MainActivity.market==4) {
                                if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                    // When the first app model asks for a location check, a second
                                    // quiet fetch decides: the store opens only if
                                    // MainActivity.isIr is true, otherwise a fixed long toast is
                                    // shown.
                                    getData("getGeo", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            if (MainActivity.isIr) {
                                                startActivity(new Intent(SeasonActivity.this, Bazarche.class));
                                            } else {
                                                Toast.makeText(SeasonActivity.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                            }

                                        }

                                        @Override
                                        public void onTryFinished() {

                                        }
                                    }, false, false);
                                    // Leaves only this callback, so the direct store launch below
                                    // is skipped while the location check runs.
                                    return;
                                }

                                startActivity(new Intent(SeasonActivity.this, Bazarche.class));
                            }

                        }

                        @Override
                        public void onTryFinished() {

                        }
                    },true,true);
                }else {
                    // Other markets are treated as passing the location check before the store
                    // opens.
                    MainActivity.isIr=true;
                    startActivity(new Intent(this, Bazarche.class));

                }

            } else if (id == R.id.iv_setting) {
                // The panel reveals the background, music, sound and note controls;
                // iv_backSetting2 and iv_path stay hidden in both states.
                if (laySettingSituation==0){
                    iv_setting.setScaleX(1.2f);iv_setting.setScaleY(1.2f);
                    iv_backSetting.setVisibility(View.VISIBLE);
                    iv_music.setVisibility(View.VISIBLE);
                    iv_sound.setVisibility(View.VISIBLE);
                    iv_note.setVisibility(View.VISIBLE);


                    //init prevMusicSituation
                    if (Hawk.get("MUSIC",-1)==1){
                        // Any stored MUSIC value other than 1 shows the muted icon.
                        Glide.with(getApplicationContext()).load(R.mipmap.unmute_music2).into(iv_music);
                    }else {
                        Glide.with(getApplicationContext()).load(R.mipmap.mute_music2).into(iv_music);
                    }
                    //init prevSoundSituation
                    if (Hawk.get("SOUND",-1)==1){
                        // Only stored SOUND values 1 and 0 pick an icon; any other value leaves
                        // the current one.
                        Glide.with(getApplicationContext()).load(R.mipmap.unmute_sound2).into(iv_sound);
                    }else if (Hawk.get("SOUND",-1)==0){
                        Glide.with(getApplicationContext()).load(R.mipmap.mute_sound2).into(iv_sound);
                    }
                    laySettingSituation = 1;

                }else if (laySettingSituation==1){
                    iv_setting.setScaleX(1.0f);iv_setting.setScaleY(1.0f);
                    iv_backSetting.setVisibility(View.GONE);iv_music.setVisibility(View.GONE);iv_sound.setVisibility(View.GONE);
                    iv_note.setVisibility(View.GONE);
                    laySettingSituation=0;
                }

            } else if (id == R.id.iv_music) {
                //music
                if (Hawk.get("MUSIC",-1)==1){
                    // Turns music off only when MUSIC is 1; a stored 0 or an unset key turns it
                    // on, writing 1 and starting the menu player.
                    Glide.with(getApplicationContext()).load(R.mipmap.mute_music2).into(iv_music);
                    ((G)getApplicationContext()).setIs_Enable_Music(false);
                    Hawk.put("MUSIC",0);
                    //stop menu music
                    ((G)getApplicationContext()).getMp_Menu().pause();
                }else {
                    Glide.with(getApplicationContext()).load(R.mipmap.unmute_music2).into(iv_music);
                    ((G)getApplicationContext()).setIs_Enable_Music(true);
                    Hawk.put("MUSIC",1);
                    ((G)getApplicationContext()).getMp_Menu().start();
                }
            } else if (id == R.id.iv_sound) {
                //sound
                if (Hawk.get("SOUND",-1)==1){
                    // Toggles only from a stored 1 or 0, keeping Hawk and
                    // MainActivity.soundSituation in step; an unset key makes the tap do nothing.
                    Glide.with(getApplicationContext()).load(R.mipmap.mute_sound2).into(iv_sound);
                    MainActivity.soundSituation=0;
                    Hawk.put("SOUND",0);
                }else  if (Hawk.get("SOUND",-1)==0){
                    Glide.with(getApplicationContext()).load(R.mipmap.unmute_sound2).into(iv_sound);
                    MainActivity.soundSituation=1;
                    Hawk.put("SOUND",1);
                }
            } else if (id == R.id.iv_level) {
                try {
                    // Any exception while showing the cards dialog is swallowed.
                    UserCards_DF dialogFragment = new UserCards_DF();
                    dialogFragment.show(getSupportFragmentManager(), "Dialog Fragment");
                } catch (Exception e) {

                }
            } else if (id == R.id.iv_close) {
                // Returns to SeasonActivityIntro with the original extras like onBackPressed, but
                // without setting MainActivity.from.
                intent = new Intent(this, SeasonActivityIntro.class);
                intent.putExtra("LEVEL", level);
                intent.putExtra("SEASON", season);
                intent.putExtra("COIN", coin);
                startActivity(intent);
                finish();
            } else if (id == R.id.iv_note) {
                // A local FragmentManager shadows the cached field here; the note dialog receives
                // the LEVEL extra under the key "Level".
                FragmentManager fm = getSupportFragmentManager();
                Note_DF dialogFragment1 = new Note_DF();
                Bundle bundle = new Bundle();
                bundle.putInt("Level", level);
                dialogFragment1.setArguments(bundle);
                dialogFragment1.show(fm, "Dialog Fragment");
            }
            // Reached after every branch, including those that called finish.
            lockPage=false;
        }
    }

    /**
     * Sends a request through a Progress_Dialog that is always shown; open and close are not used
     * for this request and are only handed on to retries. Success resets the retry counter and
     * calls onMethodFinished.
     */
    private void postData(String api,Object object,final MethodFinished methodFinished,final boolean open,final boolean close ){
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }

            // Post-increment: the dialog gets the current attempt number and the counter moves on,
            // so a first request carries 0 and leaves 1.
            Progress_Dialog progress_dialog = new Progress_Dialog(api,object, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter=0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // Error callbacks may arrive off the UI thread, so the retry is handed over to
                    // it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SeasonActivity.this.tryAgainMethod("post",api,object,methodFinished,open,close);
                        }
                    });
                }
            });
            // Any exception while building or showing the dialog is swallowed, and then neither
            // callback runs.
            progress_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }
    /**
     * Retry policy shared by get and post requests. While MainActivity.tryCounter is below
     * tryCounterLimit, the request is repeated at once as it was sent. At the limit,
     * onTryFinished is called and a retry dialog is shown instead. Its yes button resets the
     * counter and repeats the request as a get or post according to reguest; its no button only
     * resets the counter.
     */
    private void tryAgainMethod(final String reguest, final String method, final Object obj, final MethodFinished methodFinished,final boolean open,final boolean close){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With a limit of 3, the first request carries 0, failures retry with 1 and 2, and
                // when the request carrying 2 fails the counter is 3, so onTryFinished runs and
                // the dialog appears.
                if (MainActivity.tryCounter< MainActivity.tryCounterLimit) {
                    if (reguest.equals("post")) postData(method,obj,methodFinished,open,close);
                    else getData(method,methodFinished,open,close);
                }else{
                    methodFinished.onTryFinished();
                    try {
                        if (fm == null){
                            fm = getSupportFragmentManager();
                        }
                        // The dialog carries a fixed message, the wifi icon and two button labels.
                        new TryAgain_Dialog("","ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید",R.mipmap.wifi,
                                false,0,false,true,"تلاش مجدد","خروج","",new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onYesClicked() {
                                // Resetting first gives the repeated request a full new round of
                                // automatic retries.
                                MainActivity.tryCounter=0;
                                if (reguest.equals("get")){
                                    getData(method,methodFinished,open,close);
                                }else if (reguest.equals("post")){
                                    postData(method,obj,methodFinished,open,close);
                                }

                            }

                            @Override
                            public void onNoClicked() {
                                // Only resets the counter; the request is abandoned and
                                // onMethodFinished never runs.
                                MainActivity.tryCounter=0;
                            }

                            @Override
                            public void onOkClicked() {

                            }
                        }).show(fm,"");
                    }catch (Exception e){
                        // If the dialog cannot be shown, the request is dropped silently.
                        return;
                    }
                }
            }
        });
    }
    /**
     * Same flow as postData for requests without a body; the progress dialog is shown only when
     * open is true, and close is passed to the dialog's constructor.
     */
    private void getData(final String api,final  MethodFinished methodFinished,final boolean open,final boolean close) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }

            // The attempt number is passed before the shared counter is incremented, as in
            // postData.
            Progress_Dialog progress_dialog = new Progress_Dialog(api, MainActivity.tryCounter++, close);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter=0;
                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    // An empty Object stands in for the body, since a get retry never sends one;
                    // tryAgainMethod moves to the UI thread itself.
                    SeasonActivity.this.tryAgainMethod("get",api,new Object(),methodFinished,open,close);
                }
            });
            if (open) {
                progress_dialog.show(fm, "Open");
            }
        } catch (Exception e) {

        }
    }
    /**
     * onMethodFinished runs after a successful request; onTryFinished runs when automatic retries
     * are exhausted, before the retry dialog appears.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }
}
