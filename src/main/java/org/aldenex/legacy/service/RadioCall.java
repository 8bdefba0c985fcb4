package org.aldenex.legacy.service;

/**
 * Interface de controle do serviço de radio
 **/
public interface RadioCall {

    /**
     * Play do music player
     */
    void play();

    /**
     * Remover a Notificação
     */
    void cancelNotification();

    /**
     * Parar o music player
     */
    void stop();

    /**
     * Exibir a notificação LOLLIPOP
     */
    void notificationPlayLolliPop();

    /**
     * Exibir a notificação ICE CREAM
     */
    void notificationPlay();

    /**
     * Notificação PAUSE LOLLIPOP
     */
    void notificationPauseLollipop();

    /**
     * Pausar reprodução de forma notificação
     */
    void notificationPause();

    /**
     * Metodo que retorna o estado do player
     */
    boolean isWork();

    /**
     * Metodo para setar o estado do player
     */
    void setWork(boolean work);
}
