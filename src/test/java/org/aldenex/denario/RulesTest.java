/*
 * Checks the rules beneath the screens without a server. CPF validation goes through Util and
 * CreateAccountBody, and card numbers through CCUtils and RegisterCreditCardBody. Brazilian real
 * formatting is checked along with the currency field, and the paging trigger of
 * EndlessScrollListener on a RecyclerView laid out by hand.
 */
package org.aldenex.denario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.denario.model.domain.account.CreateAccountBody;
import org.aldenex.denario.model.domain.creditcard.RegisterCreditCardBody;
import org.aldenex.denario.model.exception.AccountException;
import org.aldenex.denario.model.exception.CreditCardException;
import org.aldenex.denario.util.CCUtils;
import org.aldenex.denario.util.Util;
import org.aldenex.denario.util.listener.EndlessScrollListener;
import org.aldenex.denario.util.listener.OnScrollLiveo;
import org.aldenex.denario.util.view.CurrencyEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the donation jobs rest on: CPF and card checks, money format, paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RulesTest {

    @Test
    public void cpfCheckDigits() {
        assertTrue(Util.isValidCPF("52998224725"));
        // The same digits with the last check digit changed from 5 to 4 fail, and eleven equal
        // digits are rejected.
        assertFalse(Util.isValidCPF("52998224724"));
        assertFalse(Util.isValidCPF("11111111111"));
        // Punctuated input is expected to fail the digit check rather than the size check, a short
        // number gets the size code, and a blank one gets the empty code.
        assertEquals(AccountException.INVALID_CPF, accountError("529.982.247-24"));
        assertEquals(AccountException.INVALID_CPF_SIZE, accountError("5299822"));
        assertEquals(AccountException.EMPTY_CPF, accountError(" "));
    }

    /**
     * Returns the code of the AccountException that isValid throws, or -1 when the body passes.
     */
    private static int accountError(String cpf) {
        try {
            new CreateAccountBody(cpf, "Maria", "maria@example.com", null, null, null, null).isValid();
            return -1;
        } catch (AccountException e) {
            return e.getCode();
        }
    }

    @Test
    public void cardNumberPassesOnlyWithTheLuhnCheck() throws Exception {
        // Luhn for 4111111111111111: doubling every second digit from the right turns the leading
        // 4 into 8 and seven of the 1s into 2s, giving 8 + 14. Adding the eight undoubled 1s makes
        // 30, a multiple of 10. A final 2 makes 31 and fails. Spaces in the number are accepted.
        assertTrue(CCUtils.validCC("4111 1111 1111 1111"));
        assertFalse(CCUtils.validCC("4111111111111112"));
        assertTrue(new RegisterCreditCardBody("MARIA", 12, 2031, "123", "4111111111111111").isValid());
        try {
            new RegisterCreditCardBody("MARIA", 12, 2031, "123", "4111111111111112").isValid();
            fail();
        } catch (CreditCardException e) {
            // A failing number makes isValid throw a CreditCardException with code 7.
            assertEquals(7, e.getCode());
        }
    }

    @Test
    public void moneyIsShownAsBrazilianReal() {
        assertEquals("R$ 1.234,50", Util.moneyFormatter(1234.5));
        // The overload that takes a context drops the cents, so 1234.4 shows as R$ 1.234.
        assertEquals("R$ 1.234", Util.moneyFormatter(RuntimeEnvironment.getApplication(), 1234.4));
        CurrencyEditText edit = new CurrencyEditText(RuntimeEnvironment.getApplication());
        // The currency field reads set text as cents: 1234 becomes R$ 12,34 and getValue returns
        // 12.34.
        edit.setText("1234");
        assertEquals("R$ 12,34", edit.getText().toString());
        assertEquals(12.34, edit.getValue(), 0.0001);
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPage() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                FrameLayout item = new FrameLayout(parent.getContext());
                // Fifteen items at least 100 pixels high overflow the 1000-pixel list, so the last
                // items start off screen.
                item.setMinimumHeight(100);
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 15;
            }
        });
        List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(new OnScrollLiveo() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                pages.add(page);
            }
        }, layoutManager);
        int width = android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY);
        int height = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        // The list has no parent, so it is measured and laid out by hand with exact sizes; without
        // a layout the manager reports no visible positions.
        list.measure(width, height);
        list.layout(0, 0, 500, 1000);
        // At the top, with no scroll, no page is requested.
        listener.onScrolled(list, 0, 0);
        assertTrue(pages.isEmpty());
        list.scrollToPosition(14);
        list.measure(width, height);
        list.layout(0, 0, 500, 1000);
        // After jumping to the last item and laying out again, a scroll of 100 must ask for page 2
        // as the first request.
        listener.onScrolled(list, 0, 100);
        assertEquals(2, (int) pages.get(0));
    }
}
