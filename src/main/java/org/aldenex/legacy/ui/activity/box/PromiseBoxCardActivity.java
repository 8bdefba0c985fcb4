package org.aldenex.legacy.ui.activity.box;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.ActivityPromiseBoxCardBinding;
import org.aldenex.legacy.model.message.Message;
import org.aldenex.legacy.model.message.MessageRandom;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragmentActivity;
import org.aldenex.legacy.ui.view.box.card.CardSlidePanel;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;

/**
 * La actividad de las cajas de promesas en caja de cartas.
 */
public class PromiseBoxCardActivity extends BaseFragmentActivity {
    private ActivityPromiseBoxCardBinding mBinding;
    private List<Message> mCardItemList;
    private int mCurrentPosition;

    /**
     * Cuando se crea la actividad.
     * @param savedInstanceState estado de la instancia de la actividad.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promise_box_card);
        initView();
    }

    /**
     * Resetea la lista de cartas.
     */
    private void reset(){
        // This re-runs the panel's inflate-time setup, then fetches a fresh list.
        mBinding.cardSlidePanel.onFinishInflate();
        new MessageTask().execute();
    }

    /**
     * Inicia las acciones de los botones o eventos.
     */
    private void initView() {

        mBinding.pbLoad.setVisibility(View.GONE);
        // The progress bar stays hidden until a task's onPreExecute shows it.
        Utils.indeterminateDrawableProgressBar(this, mBinding.pbLoad, R.color.white);

        /**
         * PromiseBoxCard close.
         */
        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
            }
        });

        /**
         * Shared Action.
         */
        mBinding.txtShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // This uses the position last reported by onShow.
                if(mCardItemList != null) {
                    sharedClick(mCardItemList.get(mCurrentPosition));
                }
            }
        });

        /**
         * Change the actual card.
         */
        mBinding.cardSlidePanel.setCardSwitchListener(new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(final int index) {

                mCurrentPosition = index;

                // Showing the last card loads a new list, so swiping never runs out. For example,
                // with 10 cards, index 9 triggers it.
                if(mCardItemList != null && (index + 1) >= mCardItemList.size()) {
                    reset();
                }
            }

            @Override
            public void onCardVanish(final int index, final int type) { }

            @Override
            public void onItemClick(final View cardView, final int index) { }
        });

        new MessageTask().execute();
    }

    /**
     * Comparte el mensaje actual.
     * @param item actual.
     */
    private void sharedClick(final Message item){

        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, item.getTextShared(CountryLanguage.isCountryLanguage(PromiseBoxCardActivity.this)));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.send_to)));
    }

    /**
     * Consulta los mensajes para formar la lista de mensajes.
     */
    private class MessageTask extends AsyncTask<Void, Void, List<Message>> {

        /**
         * Antes de la consulta.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mBinding.pbLoad.setVisibility(View.VISIBLE);
        }

        /**
         * Consulta mensaje.
         * @param params no usados.
         * @return lista de mensajes.
         */
        @Override
        protected List<Message> doInBackground(final Void... params) {
            try {

                final MessageRandom mMessageRandom = new MessageRandom(PromiseBoxCardActivity.this);

                return mMessageRandom.getMessageList();
            }catch (final Exception e){

                e.printStackTrace();

            }

            // This returns null on any failure, and onPostExecute then does not load the list again.
            return null;
        }

        /**
         * Muestra el nuevo mensaje consultado.
         * @param cardItems mensajes consultados.
         */
        @Override
        protected void onPostExecute(final List<Message> cardItems) {
            super.onPostExecute(cardItems);

            if(cardItems != null && cardItems.size() > 0) {

                mCardItemList = cardItems;

                // Card colors cycle 0..3 in list order. Index 2 gets black text and the others get
                // white. For example, six messages get 0, 1, 2, 3, 0, 1.
                int index = 0;

                for (int i = 0; i < mCardItemList.size(); i++) {

                    mCardItemList.get(i).setColorCard(index);

                    mCardItemList.get(i).setColorText( (index == 2) ? android.R.color.black : android.R.color.white);

                    if(index == 3) {
                        index = 0;
                    }else {
                        index += 1;
                    }
                }

                mBinding.cardSlidePanel.fillData(mCardItemList);

            }else if(cardItems != null) {
                // With no messages, the list is loaded again at once. This repeats with no delay
                // for as long as the query returns nothing.
                reset();
            }

            mBinding.pbLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Al presionar el botón regresar de Android finaliza la actividad
     * y la devuelve con animación inversa.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

}
