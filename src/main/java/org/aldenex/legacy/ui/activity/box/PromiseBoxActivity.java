package org.aldenex.legacy.ui.activity.box;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

import org.aldenex.R;
import org.aldenex.databinding.ActivityPromiseBoxBinding;
import org.aldenex.legacy.model.message.Message;
import org.aldenex.legacy.model.message.MessageRandom;
import org.aldenex.legacy.service.download.PromiseBoxDownloadRequest;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.box.animation.CardBoxAnimation;
import org.aldenex.legacy.ui.view.box.animation.SwingOutRightAnimation;
import org.aldenex.legacy.ui.view.box.animation.path.AnimatorPath;
import org.aldenex.legacy.ui.view.box.animation.path.PathEvaluator;
import org.aldenex.legacy.ui.view.box.animation.path.PathPoint;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;

/**
 * La actividad de la caja de promesas.
 */
public class PromiseBoxActivity extends BaseAppCompatActivity{

    /**
     * Request code that ties the folder picker started in askDestinyDirectory to its result in
     * onActivityResult.
     */
    private static final int OPEN_DOCUMENT_TREE_REQUEST_CODE = 378;

    private ActivityPromiseBoxBinding mBinding;
    private Message mMessage;
    private ObjectAnimator mOpenAnimation, mJumperAnimation;

    private int mCountryLanguage;

    /**
     * Index into the Utils card color arrays. It cycles 0..3 in initCardAnimation.
     */
    private int mIndexColor = 0;

    private Uri mDirectoryUriParameter = null;

    /**
     * Al crear la actividad.
     * @param savedInstanceState estado de la instancia de la actividad.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCountryLanguage = CountryLanguage.isCountryChoose(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promise_box);

        initOpenAnimation();
        initJumperAnimation();

        // The imgBox tag holds the box state: 0 closed, 1 opening animation running, 2 opened. The
        // cardShape tag is 1 only while the card swings out. Both tags are read back with an int
        // cast, so they must stay set as Integer.
        mBinding.imgBox.setTag(0);
        mBinding.imgBox.setOnClickListener(onClick);
        mBinding.cardShape.setTag(0);
        // The card stays hidden until the first message arrives, and closeCard returns early while
        // it is invisible.
        mBinding.cardShape.setVisibility(View.INVISIBLE);
        mBinding.imgHome.setOnClickListener(onClick);
        mBinding.imgClose.setOnClickListener(onClick);
        mBinding.txtShare.setOnClickListener(onClick);

        mBinding.imgArrow.startAnimation(AnimationUtils.loadAnimation(this, R.anim.up_and_down));
    }

    /**
     * Al dar clic en los botones.
     */
    private View.OnClickListener onClick =  new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()){
                case R.id.img_box:

                    initBoxAnimation();

                    break;
                case R.id.img_close:

                    closeCard();
                    mBinding.imgArrow.startAnimation(
                            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_and_down));

                    break;
                case R.id.img_home:
                    finish(ActivityAnimation.SLIDE_RIGHT);
                    break;
                case R.id.txt_share:

                    // No message exists until the first fetch succeeds, so sharing does nothing
                    // before then.
                    if(mMessage != null){
                        initShared(mMessage);
                    }

                    break;
                default:break;
            }
        }
    };

    /**
     * Toma la imagen de la vista.
     * @param v vista que se requiere.
     * @return Bitmap con la imagen.
     */
    public static Bitmap loadBitmapFromView(final View v) {
        // The view must already be measured and laid out, because a zero measured width or height
        // makes Bitmap.createBitmap throw. Laying it out again at its current bounds keeps the
        // capture at its on-screen size.
        final Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);

        return b;
    }

    /**
     * Inicia la acción de compartir.
     * @param message mensaje que se comparte.
     */
    private void initShared(final Message message){

        // This captures the off-screen shared layout, whose texts and colors onPostExecute keeps
        // in step with the visible card.
        final Bitmap bitmap = loadBitmapFromView(mBinding.layoutShared);

        if(bitmap != null){
            saveImage(bitmap, message);
        }else {
            sharePlainText(message);
        }
    }

    /**
     * Guarda la imagen en el dispositivo para luego compartir
     * o llama al compartido como texto.
     * @param imageBitmap imagen como mapa de bits.
     * @param message mensaje que se comparte.
     */
    private void saveImage(final Bitmap imageBitmap, final Message message){

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 keeps the card text sharp. JPEG carries no transparency.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        final byte[] body = bytes.toByteArray();

        final PromiseBoxDownloadRequest request = new PromiseBoxDownloadRequest();

        final Single<Uri> singleImagePath = new AndroidFileHelper(this).createFile(request, body);

        if (singleImagePath != null) {
            // The file is created on the io scheduler and the result comes back on the main
            // thread, so the chooser is started from the UI thread.
            singleImagePath
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Uri>() {
                    @Override
                    public void onSubscribe(final Disposable disposable) { }

                    @Override
                    public void onSuccess(final Uri result) {
                        shareBitmapPath(result, message);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        // Any failure while writing the image falls back to sharing the message as
                        // plain text.
                        error.printStackTrace();

                        FirebaseCrashlytics.getInstance().recordException(error);

                        sharePlainText(message);
                    }
                });
        }


    }

    /**
     * Muestra ventana para compartir mensaje desde la dirección de la imagen.
     * @param imagePath dirección de la imagen.
     * @param message mensaje que se comparte.
     */
    private void shareBitmapPath(final Uri imagePath, final Message message){

        if(imagePath != null) {
            final Intent share = new Intent(Intent.ACTION_SEND);
            // This lets the receiving app read the content URI without holding storage permission
            // itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, imagePath);
            share.setType("image/jpeg");
            startActivity(Intent.createChooser(share, getString(R.string.send_to)));
        }else {
            sharePlainText(message);
        }
    }

    /**
     * Comparte el mensaje desde texto plano.
     * @param message mensaje que se quiere compartir.
     */
    private void sharePlainText(final Message message){

        final Intent share = new Intent(Intent.ACTION_SEND);
        // The text is localized with the language read in onCreate.
        share.putExtra(Intent.EXTRA_TEXT, message.getTextShared(mCountryLanguage));
        share.setType("text/plain");
        startActivity(Intent.createChooser(share, getString(R.string.send_to)));

    }

    /**
     * Inicia selección de carpeta de destino.
     */
    private void askDestinyDirectory(){

        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, OPEN_DOCUMENT_TREE_REQUEST_CODE);
    }

    /**
     * Inicia animación de la caja de abrir en la primera caja.
     */
    private void initOpenAnimation() {

        final AnimatorPath openPath = new AnimatorPath();
        // The path starts and stays at the origin before the curve, so the lid begins from its
        // laid-out position.
        openPath.moveTo(0, 0);
        openPath.lineTo(0, 0);
        // The curve has control points (100,-400) and (500,100) and ends at (50,400). The lid
        // first rises, then drops to 400 px below its start and stays there as its final
        // translation.
        openPath.curveTo(100, -400, 500, 100, 50, 400);

        // "buttonLoc" is resolved by reflection to setButtonLoc(PathPoint). Renaming that setter
        // stops the lid from moving.
        mOpenAnimation = ObjectAnimator.ofObject(this, "buttonLoc", new PathEvaluator(), openPath.getPoints().toArray());

        mOpenAnimation.setDuration(1500);

        mOpenAnimation.addListener(onAnimation);
    }

    /**
     * Inicia animación caja de brinca tapando el mensaje.
     */
    private void initJumperAnimation(){

        final AnimatorPath closePath = new AnimatorPath();
        closePath.moveTo(0, 0);
        closePath.lineTo(0, 0);
        // This curve moves only on Y. It rises toward -100 and ends at the origin, so the box hops
        // and lands where it started.
        closePath.curveTo(0, -100, 0, 0, 0, 0);

        // "jumperLoc" is resolved by reflection to setJumperLoc(PathPoint).
        mJumperAnimation = ObjectAnimator.ofObject(this, "jumperLoc", new PathEvaluator(), closePath.getPoints().toArray());

        mJumperAnimation.setDuration(800);

        // Both animators share one listener, which tells them apart by the box tag rather than by
        // the animation argument.
        mJumperAnimation.addListener(onAnimation);
    }

    /**
     * Escucha de eventos cuando la animación comienza y termina.
     */
    private Animator.AnimatorListener onAnimation = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(final Animator animation) { }

        /**
         * Al terminar la animación inicia la tarea
         * para consultar el mensaje.
         * @param animation terminada.
         */
        @Override
        public void onAnimationEnd(final Animator animation) {

            // Tag 1 means the opening has just ended, so the box is marked opened and the hop is
            // chained. Any other end is the hop finishing, which fetches a message. One tap on a
            // closed box therefore runs the lid, then the hop, then the fetch.
            if((int)mBinding.imgBox.getTag() == 1){

                mBinding.imgBox.setTag(2);

                mJumperAnimation.start();
            }else {
                new MessageTask().execute();
            }
        }

        @Override
        public void onAnimationCancel(final Animator animation) { }

        @Override
        public void onAnimationRepeat(final Animator animation) { }
    };

    /**
     * Actualiza información sobre el mensaje que se va a mostrar.
     * @return índice del color usado en la carta.
     */
    private int initCardAnimation(){

        // This assumes colorCard, colorTextCard and colorTitleCard each have at least four
        // entries.
        final int color = Utils.colorCard[mIndexColor];

        mBinding.layoutShared.setBackgroundResource(color);
        mBinding.layoutMessage.setBackgroundResource(color);

        final CardBoxAnimation cardAnimation = new CardBoxAnimation(mBinding.cardShape);

        cardAnimation.setDuration(600);
        cardAnimation.setDistanceFromTheBox(300);
        mBinding.cardShape.setVisibility(View.VISIBLE);
        cardAnimation.start(finishedAnimation -> mBinding.txtInfo.setText(R.string.tap_the_box_to_see_a_message));

        // The index used is returned before advancing, so successive calls yield 0, 1, 2, 3, 0 and
        // so on.
        final int usedIndex = mIndexColor;

        if(mIndexColor == 3){
            mIndexColor = 0;
        }else {
            mIndexColor += 1;
        }

        return usedIndex;
    }

    /**
     * Inicia animación de caja para mostrar mensaje.
     */
    private void initBoxAnimation(){

        // Taps while the lid is opening are ignored, so the chain is never started twice.
        if ((int)mBinding.imgBox.getTag() == 1) {
            return;
        }

        if((int)mBinding.imgBox.getTag() == 0){

            mBinding.imgBox.setTag(1);

            mOpenAnimation.start();

        }else {
            // The box is already open, so the current card swings away and the box hops again; the
            // end of the hop fetches the next message. Posting delays the start until the current
            // click handling is done.
            closeCard();

            mBinding.cardShape.post(() -> mJumperAnimation.start());
        }
    }

    /**
     * Consulta el nuevo mensaje que se mostrará.
     */
    private class MessageTask extends AsyncTask<Void, Void, Message> {

        /**
         * Consulta el mensaje desde el repositorio,
         * @param params no usados.
         * @return Mensaje a mostrar.
         */
        @Override
        protected Message doInBackground(final Void... params) {
            try {

                final MessageRandom mMessageRandom = new MessageRandom(PromiseBoxActivity.this);

                // This returns null on any failure. onPostExecute then leaves the screen as it is,
                // and the box stays at tag 2, so another tap tries again.
                return mMessageRandom.getMessage();
            }catch (final Exception e){

                e.printStackTrace();

                FirebaseCrashlytics.getInstance().recordException(e);

            }

            return null;
        }

        /**
         * Al terminar consulta muestra el mensaje consultado y la animación de la carta con el nuevo color.
         * @param message mensaje consultado.
         */
        @Override
        protected void onPostExecute(final Message message) {
            super.onPostExecute(message);

            if(message != null){

                mMessage = message;

                // This must run before the colors below, because its return value indexes the text
                // and title color arrays.
                final int color = initCardAnimation();

                mBinding.txtText.setText(message.getText(mCountryLanguage));
                mBinding.txtTitle.setText(message.getTitle(mCountryLanguage));

                // The visible texts are copied into the off-screen layout that initShared
                // captures.
                mBinding.txtTextShared.setText(mBinding.txtText.getText().toString());
                mBinding.txtTitleShared.setText(mBinding.txtTitle.getText().toString());

                final int colorText = ContextCompat.getColor(getApplicationContext(), Utils.colorTextCard[color]);
                final int colorTitle = ContextCompat.getColor(getApplicationContext(), Utils.colorTitleCard[color]);

                mBinding.txtShare.setTextColor(colorTitle);
                mBinding.txtText.setTextColor(colorText);
                mBinding.txtTitle.setTextColor(colorText);
                mBinding.imgClose.setColorFilter(colorText);

                mBinding.txtTextShared.setTextColor(colorText);
                mBinding.txtTitleShared.setTextColor(colorText);
            }

        }
    }

    /**
     * Cierra la carta con animación.
     */
    private void closeCard(){

        // There is nothing to close before the first card is shown.
        if(mBinding.cardShape.getVisibility() == View.INVISIBLE){
            return;
        }

        // Tag 1 means a swing-out is in progress. Its callback resets the tag to 0 when it ends.
        if((int)mBinding.cardShape.getTag() == 1){
            return;
        }

        mBinding.cardShape.setTag(1);
        mBinding.imgArrow.clearAnimation();
        final SwingOutRightAnimation swingOutRightAnimation = new SwingOutRightAnimation(mBinding.cardShape,
            animation -> mBinding.cardShape.setTag(0));
    }

    /**
     * Posiciona la tapa en una nueva posición.
     * @param newLoc nueva posición.
     */
    public void setButtonLoc(final PathPoint newLoc) {
        // mOpenAnimation calls this on every frame with a point on the lid path.
        mBinding.imgCover.setTranslationX(newLoc.mX);
        mBinding.imgCover.setTranslationY(newLoc.mY);
    }

    /**
     * Posiciona la caja en una nueva posición.
     * @param newLoc nueva posición.
     */
    public void setJumperLoc(final PathPoint newLoc) {
        // mJumperAnimation calls this on every frame with a point on the hop path.
        mBinding.imgBox.setTranslationX(newLoc.mX);
        mBinding.imgBox.setTranslationY(newLoc.mY);
    }

    /**
     * Al dar click en el botón de regresar de Android.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * Al recibir resultado de la actividad.
     * @param requestCode código de la petición.
     * @param resultCode código de resultado.
     * @param data datos de la actividad.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed folder choice retries the share. A cancel leaves everything unchanged.
        if(requestCode == OPEN_DOCUMENT_TREE_REQUEST_CODE && resultCode == RESULT_OK) {

            if (data != null && data.getData() != null) {

                mDirectoryUriParameter = data.getData();

                initShared(mMessage);
            }
        }

    }

}
