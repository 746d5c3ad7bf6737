package elsavia.brain.game.com.babakaram.activity_match;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Client2Update;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

/**
 * The daily chance machine. A spin gives one golden ticket, ticket or extra chance for today, added
 * to today's counters as the package cards do. Without vip a spin marks the day as used
 * (Main.vip = "vip" + today), which Main checks before opening the machine again; with vip > 0
 * there is no limit.
 */
public class ChanceMashin extends AppCompatActivity {

    private static final String[] PRIZE_NAMES = {"بلیط طلایی", "بلیط روزانه", "شانس مجدد"};
    private static final int[] PRIZE_ICONS = {R.mipmap.golden_ticket, R.mipmap.ticket, R.mipmap.jon};

    private TextView tv_spin, tv_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chance_mashin);
        tv_spin = findViewById(R.id.tv_spin);
        tv_result = findViewById(R.id.tv_result);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_spin.setOnClickListener(v -> spin());
    }

    private void spin() {
        StaticUtils.btnClickAnimate(tv_spin, this);
        Client2Model client2 = Main.clients2.get(0);
        if (client2.getVip() == 0 && Main.vip.equals("vip" + Main.today)) {
            Toast.makeText(this, "ماشین شانس امروز را قبلا استفاده کرده اید.", Toast.LENGTH_SHORT).show();
            return;
        }
        tv_spin.setEnabled(false);
        int prize = new Random().nextInt(PRIZE_NAMES.length);
        int[] counts = {prize == 0 ? 1 : 0, prize == 1 ? 1 : 0, prize == 2 ? 1 : 0};
        String vip = Main.vip;
        if (client2.getVip() == 0) {
            Main.vip = "vip" + Main.today;
        }
        Client2Update.addToday(counts[0], counts[1], counts[2]);
        Client2Update.post(this, getSupportFragmentManager(), "Sign", () -> {
            Client2Update.putToday(counts[0], counts[1], counts[2]);
            String message = "یک " + PRIZE_NAMES[prize] + " برای امروز دریافت شد.";
            tv_result.setText(message);
            tv_spin.setEnabled(client2.getVip() > 0);
            new Prize_Dialog("دریافت هدیه!", message, R.mipmap.noche, PRIZE_ICONS[prize], false, 0, true, false, null)
                    .show(getSupportFragmentManager(), "");
        }, () -> {
            // The server did not get the spin, so it is taken back and the machine can be spun again.
            Main.vip = vip;
            Client2Update.addToday(-counts[0], -counts[1], -counts[2]);
            tv_spin.setEnabled(true);
        });
    }
}
