/*
 * Tests cash-out against the test server for a referrer rider set up by Riders.referrer. For that
 * rider the withdrawable amount reads 20.0. One test withdraws it all to the first card added and
 * checks the record row. Another adds a card from the chooser and withdraws 5 to it, which leaves
 * 15.0. The last test checks the toasts for an empty amount and for 20.5. The static helpers
 * myProfit and cashOut are package-private, so other classes in this package can call them.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static com.brinezo.ridingrider.Screens.idle;
import static com.brinezo.ridingrider.Screens.next;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.row;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.rows;
import static com.brinezo.ridingrider.app.page.activity.mine.Riders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.fragment.Fragment_MineTest;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cash-out (with choosing a card and adding one) and cash-out records. */
@RunWith(RobolectricTestRunner.class)
public class Activity_CashOutTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    /** My profit, reached from the Mine tab. */
    static Activity myProfit() throws Exception {
        Activity main = Fragment_MineTest.mineTab();
        main.findViewById(R.id.rl_myProfit).performClick();
        return next(main);
    }

    /**
     * Waits until the withdrawable amount is filled in, so callers can read it straight away;
     * empty text means it has not loaded yet.
     */
    static Activity cashOut(Activity profit) throws Exception {
        profit.findViewById(R.id.btnCashOut).performClick();
        Activity cashOut = next(profit);
        await(() -> text(cashOut, R.id.tvCanCashOutMoney).length() > 0);
        return cashOut;
    }

    @Test
    public void allTheProfitGoesToTheDefaultCardAndIsRecorded() throws Exception {
        Riders.referrer(server.server, "13800000001");
        Repository_Common common = new Repository_Common(new APIServiceCreator());
        // Two cards are added, and the screen is expected to choose the first one,
        // 6222000000000001.
        common.addCard("张三", "6222000000000001").blockingFirst();
        common.addCard("张三", "6222000000000002").blockingFirst();
        Activity profit = myProfit();
        Activity cashOut = cashOut(profit);
        await(() -> text(cashOut, R.id.tvCardNum).equals("6222000000000001"));
        assertEquals("20.0", text(cashOut, R.id.tvCanCashOutMoney));

        cashOut.findViewById(R.id.btnAll).performClick();
        // btnAll copies the withdrawable amount into the amount field.
        await(() -> text(cashOut, R.id.etMoney).equals("20.0"));
        cashOut.findViewById(R.id.btConfirm).performClick();
        // 20.0 minus 20.0 leaves 0.0. The success toast is read only after the amount has updated.
        await(() -> text(cashOut, R.id.tvCanCashOutMoney).equals("0.0"));
        assertEquals("提现成功", Screens.toast());

        profit.findViewById(R.id.ll_cashOutRecords).performClick();
        Activity records = next(profit);
        await(() -> rows(records, R.id.recyclerView).length() > 0);
        // The single record must list the card number, then a time made of digits, dashes, colons
        // and spaces, then 20.0. The rows text is passed as the message, so a mismatch shows what
        // was actually listed.
        assertTrue(rows(records, R.id.recyclerView),
                rows(records, R.id.recyclerView).matches("\\[6222000000000001, [-\\d: ]+, 20.0]\n"));
    }

    @Test
    public void aCardAddedWhileChoosingIsListedAndChosen() throws Exception {
        Riders.referrer(server.server, "13800000001");
        Activity cashOut = cashOut(myProfit());
        await(() -> cashOut.findViewById(R.id.llAddCard).isShown());
        cashOut.findViewById(R.id.llAddCard).performClick();
        Activity choose = next(cashOut);
        choose.findViewById(R.id.btnAddBankCard).performClick();
        Activity add = next(choose);
        ((EditText) add.findViewById(R.id.etUserName)).setText("李四");
        ((EditText) add.findViewById(R.id.etCardNumber)).setText("6222000000000003");
        add.findViewById(R.id.btnAdd).performClick();
        await(add::isFinishing);
        // Once the add screen finishes, the chooser must list only the new card, because this test
        // adds no card before it.
        await(() -> rows(choose, R.id.recyclerView).equals("[李四, 6222000000000003]\n"));

        row(choose, R.id.recyclerView, 0, R.id.rl_root).performClick();
        await(choose::isFinishing);
        // Robolectric does not deliver the chooser's result by itself, so its result code and
        // intent are handed to the cash-out screen here.
        shadowOf(cashOut).receiveResult(new Intent(cashOut, Activity_BankCardChoose.class),
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("6222000000000003", text(cashOut, R.id.tvCardNum));
        ((EditText) cashOut.findViewById(R.id.etMoney)).setText("5");
        cashOut.findViewById(R.id.btConfirm).performClick();
        // 20.0 minus 5 leaves 15.0.
        await(() -> text(cashOut, R.id.tvCanCashOutMoney).equals("15.0"));
    }

    @Test
    public void anEmptyAmountOrOneOverTheWithdrawableIsRefused() throws Exception {
        Riders.referrer(server.server, "13800000001");
        new Repository_Common(new APIServiceCreator()).addCard("张三", "6222000000000001").blockingFirst();
        Activity cashOut = Screens.launch(Activity_CashOut.class, new Intent());
        await(() -> text(cashOut, R.id.tvCardNum).length() > 0 && text(cashOut, R.id.tvCanCashOutMoney).length() > 0);
        cashOut.findViewById(R.id.btConfirm).performClick();
        // An empty amount is refused before any request, so a short idle is enough before the
        // toast is read.
        idle(100);
        assertEquals("请输入提现金额", Screens.toast());

        ((EditText) cashOut.findViewById(R.id.etMoney)).setText("20.5");
        cashOut.findViewById(R.id.btConfirm).performClick();
        await(() -> "提现金额超过可提现金额".equals(Screens.toast()));
        // The refused 20.5 leaves the withdrawable amount at 20.0.
        assertEquals("20.0", text(cashOut, R.id.tvCanCashOutMoney));
    }
}
