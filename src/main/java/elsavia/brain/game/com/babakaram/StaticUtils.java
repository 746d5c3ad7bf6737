package elsavia.brain.game.com.babakaram;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model.PrizeItemModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

/** Helpers shared by every screen: button feedback, hashing, match subjects, cards and the det4 day state. */
public class StaticUtils {

    /** Match subjects 1..28, in the order of the server's question tables (Question's report tables). */
    private static final String[] MATCH_NAMES = {"", "اطلاعات عمومی", "هوش", "زبان انگلیسی", "علمی", "تاریخ",
            "معارف", "فوتبال", "ورزشی", "کشورها و شهرها", "شعر", "املا", "حدس تصویر", "سینما", "افراد مشهور",
            "عکس شطرنجی", "دهه شصت", "پرچم", "رانندگی", "لوگو", "ماشین", "ادبیات", "نام فوتبالیست‌ها", "اسامی",
            "همه موضوعات", "فوتبال تصویری", "سینما تصویری", "گردشگری تصویری", "زبان انگلیسی تصویری"};

    private static final int[] MATCH_LOGOS = {R.mipmap.logo, R.mipmap.league_back1, R.mipmap.league_back2,
            R.mipmap.league_back3, R.mipmap.league_back4, R.mipmap.league_back5, R.mipmap.league_back6,
            R.mipmap.league_back7, R.mipmap.league_back8, R.mipmap.league_back9, R.mipmap.league_back10,
            R.mipmap.league_back11, R.mipmap.league_back12, R.mipmap.league_back13, R.mipmap.league_back14,
            R.mipmap.league_back15, R.mipmap.league_back16, R.mipmap.league_back17, R.mipmap.league_back18,
            R.mipmap.league_back19, R.mipmap.league_back20, R.mipmap.league_back21, R.mipmap.league_back22,
            R.mipmap.league_back23, R.mipmap.league_back24, R.mipmap.league_back25, R.mipmap.league_back26,
            R.mipmap.league_back27, R.mipmap.league_back28};

    /** Titles of the cards 0..9 that a player earns in the word game. */
    private static final String[] CARD_TITLES = {"تازه کار", "مبتدی", "آماتور", "نیمه حرفه ای", "حرفه ای", "نخبه",
            "استاد", "قهرمان", "اسطوره", "افسانه"};

    /** Press animation, then the click sound when SOUND is on and a short vibration when VIB is on. */
    public static void btnClickAnimate(View view, Activity activity) {
        btnClickAnimateNoSoundNoVib(view, activity);
        if (Hawk.get("SOUND", -1) == 1 && MainActivity.s != null && MainActivity.s.isSoundReady) {
            MainActivity.s.playShortResource(R.raw.clickbutton);
        }
        if (Hawk.get("VIB", true)) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(30);
            }
        }
    }

    /** The view shrinks a little and springs back. */
    public static void btnClickAnimateNoSoundNoVib(final View view, Activity activity) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(80);
            }
        });
    }

    /** Lower-case hex of the SHA-256 of text's UTF-8 bytes. */
    public static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceName() {
        if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            return Build.MODEL;
        }
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The image of a match subject 1..28; the game logo for any other number. */
    public static int getMatchLogoById(int subject) {
        return subject > 0 && subject < MATCH_LOGOS.length ? MATCH_LOGOS[subject] : R.mipmap.logo;
    }

    /** The name of a match subject 1..28; "" for any other number. */
    public static String getMatchNameById(int subject) {
        return subject > 0 && subject < MATCH_NAMES.length ? MATCH_NAMES[subject] : "";
    }

    public static String getOnvanByCardId(int card) {
        return card >= 0 && card < CARD_TITLES.length ? CARD_TITLES[card] : "";
    }

    /**
     * The card a word-game level has earned, by the stages Package_DF names: card 1 from level 63 and
     * one more card every 100 levels after it, up to card 9.
     */
    public static int getCardByLevel(int level) {
        if (level < 63) {
            return 0;
        }
        return Math.min(9, (level - 63) / 100 + 1);
    }

    /**
     * One row per prize rank of match: as many rows as the largest of rankPrizeNu and the gold, blue,
     * heart and roulette counts of det1 ("gold blue heart [roulette]"), at most 15. Row n holds
     * rankPrize n and a 1 for each badge whose count reaches n.
     */
    public static ArrayList<PrizeItemModel> getPrizeItemModels(MatchModel match) {
        int[] rankPrizes = {match.getRankPrize1(), match.getRankPrize2(), match.getRankPrize3(), match.getRankPrize4(),
                match.getRankPrize5(), match.getRankPrize6(), match.getRankPrize7(), match.getRankPrize8(),
                match.getRankPrize9(), match.getRankPrize10(), match.getRankPrize11(), match.getRankPrize12(),
                match.getRankPrize13(), match.getRankPrize14(), match.getRankPrize15()};
        // gold, blue, heart, roulette
        int[] badges = new int[4];
        int rows = match.getRankPrizeNu();
        if (match.getDet1() != null) {
            String[] counts = match.getDet1().trim().split(" ");
            for (int i = 0; i < counts.length && i < badges.length; i++) {
                try {
                    badges[i] = Integer.parseInt(counts[i]);
                } catch (NumberFormatException e) {
                    badges[i] = 0;
                }
                rows = Math.max(rows, badges[i]);
            }
        }
        ArrayList<PrizeItemModel> prizeItemModels = new ArrayList<>();
        for (int rank = 1; rank <= Math.min(rows, rankPrizes.length); rank++) {
            prizeItemModels.add(new PrizeItemModel(rankPrizes[rank - 1], rank <= badges[0] ? 1 : 0,
                    rank <= badges[1] ? 1 : 0, rank <= badges[2] ? 1 : 0, rank <= badges[3] ? 1 : 0));
        }
        return prizeItemModels;
    }

    /** Main's per-day state, comma separated in field order; extractDet4Params reads it back. */
    public static String makeDet4forClients2() {
        return Main.vip + "," + Main.vipCount + "," + Main.packagePrize + "," + Main.vid + "," + Main.vidProduct + ","
                + Main.vidCount + "," + Main.vidLimiteCount + "," + Main.vidTime + "," + Main.Evile + ","
                + Main.dayPlay + "," + Main.dayPlayDate + "," + Main.isGhostActive + "," + Main.vidWatchToday + ","
                + Main.vidWatchDate + "," + Main.messageLimit + "," + Main.goldenTicket + "," + Main.ticket + ","
                + Main.chance + "," + Main.goldenTicketD + "," + Main.ticketD + "," + Main.chanceD + "," + Main.switchToZp;
    }

    /** The fields of a det4, or null when it is not one (a new client has none yet). */
    private static String[] det4Fields(String det4) {
        if (det4 == null) {
            return null;
        }
        String[] fields = det4.split(",", -1);
        return fields.length == 22 ? fields : null;
    }

    /** Unpacks the signed-in client's det4 into Main's per-day state; Main keeps its values when there is none. */
    public static void extractDet4Params() {
        String[] f = det4Fields(Main.clients2.get(0).getDet4());
        if (f == null) {
            return;
        }
        Main.vip = f[0];
        Main.vipCount = Integer.parseInt(f[1]);
        Main.packagePrize = f[2];
        Main.vid = f[3];
        Main.vidProduct = Integer.parseInt(f[4]);
        Main.vidCount = Integer.parseInt(f[5]);
        Main.vidLimiteCount = Integer.parseInt(f[6]);
        Main.vidTime = Integer.parseInt(f[7]);
        Main.Evile = Integer.parseInt(f[8]);
        Main.dayPlay = Integer.parseInt(f[9]);
        Main.dayPlayDate = f[10];
        Main.isGhostActive = Integer.parseInt(f[11]);
        Main.vidWatchToday = Integer.parseInt(f[12]);
        Main.vidWatchDate = f[13];
        Main.messageLimit = Integer.parseInt(f[14]);
        Main.goldenTicket = Integer.parseInt(f[15]);
        Main.ticket = Integer.parseInt(f[16]);
        Main.chance = Integer.parseInt(f[17]);
        Main.goldenTicketD = f[18];
        Main.ticketD = f[19];
        Main.chanceD = f[20];
        Main.switchToZp = Integer.parseInt(f[21]);
    }

    /** The same for another client's det4 (the admin screens), into Main's "_" copies. */
    public static void extractDet4ParamsIsTest(String det4) {
        String[] f = det4Fields(det4);
        if (f == null) {
            return;
        }
        Main.vip_ = f[0];
        Main.vipCount_ = Integer.parseInt(f[1]);
        Main.packagePrize_ = f[2];
        Main.vid_ = f[3];
        Main.vidProduct_ = Integer.parseInt(f[4]);
        Main.vidCount_ = Integer.parseInt(f[5]);
        Main.vidLimiteCount_ = Integer.parseInt(f[6]);
        Main.vidTime_ = Integer.parseInt(f[7]);
        Main.Evile_ = Integer.parseInt(f[8]);
        Main.dayPlay_ = Integer.parseInt(f[9]);
        Main.dayPlayDate_ = f[10];
        Main.isGhostActive_ = Integer.parseInt(f[11]);
        Main.vidWatchToday_ = Integer.parseInt(f[12]);
        Main.vidWatchDate_ = f[13];
        Main.messageLimit_ = Integer.parseInt(f[14]);
        Main.goldenTicket_ = Integer.parseInt(f[15]);
        Main.ticket_ = Integer.parseInt(f[16]);
        Main.chance_ = Integer.parseInt(f[17]);
        Main.goldenTicketD_ = f[18];
        Main.ticketD_ = f[19];
        Main.chanceD_ = f[20];
        Main.switchToZp_ = Integer.parseInt(f[21]);
    }
}
