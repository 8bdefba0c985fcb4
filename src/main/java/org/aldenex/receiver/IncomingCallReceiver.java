package org.aldenex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.aldenex.service.RadioService;
import org.aldenex.util.Preferences;

public class IncomingCallReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // A missing state extra makes state null; the resulting exception is caught below and only
    // printed.
    try {
      /*
       * Verifica o estado do aparelho para saber se está recevendo ligação.
       */
      final String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
      /*
       * Caso esteja recevendo ligação ou telefone estiver em estado de espera.
       */
      if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {

        /*
         * Utilizando Sharedpreference recupero o sataus da radio.
         */
        Preferences preferences = new Preferences(context);

        /*
         * Caso esteja tocando guardo a informação que será utilizada após
         * desligar.
         */
        if (preferences.getBoolean("EXTRA_RADIO")) {
          // This flag is stored only if the radio was playing, so hanging up resumes only radio
          // that was on.
          preferences.setBoolean(TelephonyManager.EXTRA_STATE_IDLE, true);
        }

        /*
         * Para a transmissão da Radio
         */
        Intent player = new Intent(context, RadioService.class);
        // Pause is sent on every ringing or offhook broadcast, whether or not the radio was
        // playing.
        player.setAction(RadioService.PAUSE_ACTION);
        context.startService(player);
        /*
         * Caso celular desocupe e a radio esteja em acordo com o valor booleano
         * informado então a ação de play é executada.
         */
      } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

        /*
         * Utilizando Shared preference verifico se esta informação foi atribuida.
         */
        Preferences preferences = new Preferences(context);
        /*
         * Verifica se a informação é verdadeira informando assim que é para dar
         * inicio ao play da Radio.
         */
        final boolean radioPlay = preferences.getBoolean(TelephonyManager.EXTRA_STATE_IDLE);
        // The flag is cleared before play, so a repeated idle broadcast does not start the radio
        // again.
        if (radioPlay) {

          /*
           * Muda o status para evitar corrigir problema na tela;
           */
          preferences.setBoolean(TelephonyManager.EXTRA_STATE_IDLE, false);

          /*
           * Inicia a transmissão da Radio
           */
          Intent player = new Intent(context, RadioService.class);
          player.setAction(RadioService.PLAY_ACTION);
          context.startService(player);
        }
      }
    } catch (Exception e) {
      // Failures are printed and swallowed, so the receiver never throws back to the system.
      e.printStackTrace();
    }
  }
}
