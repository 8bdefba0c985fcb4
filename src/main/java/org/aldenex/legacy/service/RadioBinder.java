package org.aldenex.legacy.service;

import android.os.Binder;

/**
 * Classe responsavel por vincular o serviço de radio
 **/
public class RadioBinder extends Binder{

    private RadioCall mServico;

    /**
     * Gives a bound client the RadioCall passed in here, so it can control the radio directly.
     */
    public RadioBinder(RadioCall radioCall){
        mServico = radioCall;
    }

    public RadioCall getServico() {
        return mServico;
    }
}
