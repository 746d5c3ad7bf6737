package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

/**
 * Posts the client (Main.clients2.get(0)) with updateClient2 for the match screens that change it:
 * rules, avatar, sentence, account, chance cards and the chance machine. Once it is sent, the
 * app-local broadcast names the change to the screens that show it ("Sign", "Avatar",
 * "AcceptRules"). A failure is reported with a toast, then onDataError runs, and the change can be
 * sent again.
 */
public class Client2Update {

    public static void post(Context context, FragmentManager fm, String broadcast, Runnable onDataReceived) {
        post(context, fm, broadcast, onDataReceived, () -> {});
    }

    public static void post(Context context, FragmentManager fm, String broadcast, Runnable onDataReceived, Runnable onDataError) {
        Progress_Dialog progress_dialog = new Progress_Dialog("updateClient2", Main.clients2.get(0), MainActivity.tryCounter++);
        progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
            @Override
            public void onDataReceived() {
                MainActivity.tryCounter = 0;
                context.sendBroadcast(new Intent(broadcast).setPackage(context.getPackageName()));
                onDataReceived.run();
            }

            @Override
            public void onDataError() {
                MainActivity.tryCounter = 0;
                Toast.makeText(context, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                onDataError.run();
            }
        });
        progress_dialog.show(fm, "DIALOG FRAGMENT");
    }

    /**
     * Adds a prize to today's golden tickets, tickets and chances, the daily counters kept in det4
     * (a counter stamped with another day starts again from 0), and rebuilds det4.
     */
    public static void addToday(int goldenTicket, int ticket, int chance) {
        if (!Main.goldenTicketD.equals(Main.today)) {
            Main.goldenTicket = 0;
            Main.goldenTicketD = Main.today;
        }
        Main.goldenTicket += goldenTicket;
        if (!Main.ticketD.equals(Main.today)) {
            Main.ticket = 0;
            Main.ticketD = Main.today;
        }
        Main.ticket += ticket;
        if (!Main.chanceD.equals(Main.today)) {
            Main.chance = 0;
            Main.chanceD = Main.today;
        }
        Main.chance += chance;
        Main.clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
    }

    /**
     * Counts the same prize in today's totals in Hawk, once the server has it.
     */
    public static void putToday(int goldenTicket, int ticket, int chance) {
        Hawk.put("goldenTicket" + Main.today, Hawk.get("goldenTicket" + Main.today, 0) + goldenTicket);
        Hawk.put("ticket" + Main.today, Hawk.get("ticket" + Main.today, 0) + ticket);
        Hawk.put("newChance" + Main.today, Hawk.get("newChance" + Main.today, 0) + chance);
    }
}
