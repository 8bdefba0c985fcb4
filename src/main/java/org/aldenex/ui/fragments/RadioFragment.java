/*
 * Controls a radio stream that lives in a bound service and keeps the screen in step with whether
 * it is playing. Each resume starts and binds RadioService, and each pause unbinds it; the binder
 * supplies the RadioCall that play and stop act on. The "EXTRA_RADIO" preference is the shared
 * playing flag: it picks the play or pause icon and the equalizer visibility, and it is pushed
 * into the RadioCall on connect. In this code it becomes true only when the "stop_load" event
 * arrives, and false on stop or on any caught failure. The seek bar and the host activity's volume
 * keys both change the music stream volume and show it.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.aldenex.R;
import org.aldenex.controller.MediaPlayerController;
import org.aldenex.service.RadioBinder;
import org.aldenex.service.RadioCall;
import org.aldenex.service.RadioService;
import org.aldenex.ui.activities.MainActivity;
import org.aldenex.ui.activities.RadioActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.view.EqualizerView;
import org.aldenex.util.CountryLanguage;
import org.aldenex.util.Preferences;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class RadioFragment extends BaseFragment implements ServiceConnection {

    private Activity mActivity;
    private Preferences mPreferences;
    private boolean isKeyDown;
    /**
     * Read from the arguments in onCreateView and sent to the service as the "radioType" extra;
     * outside Brazil, 0 selects the first title, the logo and the FM label.
     */
    private int mRadioType;
    private AudioManager mAudioManager;
    private SeekBar mSeekBar;
    private TextView mTxtCity;
    private ProgressBar mPbLoad;
    private ImageView mImgPLay;
    private FrameLayout mLayoutEqualizer;
    private EqualizerView equalizer;
    /**
     * Null until onServiceConnected runs and null again after onServiceDisconnected.
     */
    private RadioCall mRadioCall;

    /**
     * Only "radioType" is read back here. The playing state shown by the fragment comes from the
     * preference with the same "EXTRA_RADIO" key, not from this argument.
     */
    public static RadioFragment newInstance(boolean isRadio, int radioType) {
        RadioFragment fragment = new RadioFragment();
        Bundle args = new Bundle();
        args.putInt("radioType", radioType);
        args.putBoolean("EXTRA_RADIO", isRadio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // Registered here and unregistered in onDestroy, so stopLoadReceived can run whenever the
        // fragment exists, even while it is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mActivity != null) {
                // The service is started as well as bound so it keeps running after onPause
                // unbinds. Binding is asynchronous, so mRadioCall may still be null for the rest
                // of this method.
                Intent intent = new Intent(mActivity, RadioService.class);
                intent.putExtra("radioType", mRadioType);
                mActivity.startService(intent);
                mActivity.bindService(intent, this, Context.BIND_AUTO_CREATE);
            }
            // The icon follows the stored flag rather than the service, because the service may
            // not be connected yet.
            if (!mPreferences.getBoolean("EXTRA_RADIO")) {
                mImgPLay.setImageResource(R.drawable.ic_radio_play);
                mImgPLay.setContentDescription(getString(R.string.play_radio));
                showHideEqualize(true);
            } else {
                mImgPLay.setImageResource(R.drawable.ic_radio_pause);
                mImgPLay.setContentDescription(getString(R.string.pause_radio));
                showHideEqualize(false);
            }
            cancelNotification();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here resets the flag to not playing, so the next refresh shows the play
            // icon.
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is already set because onAttach runs before onCreate.
        mPreferences = new Preferences(mActivity);
        isKeyDown = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRadioCall != null) {
            // Saved only while a service binding exists.
            outState.putBoolean("EXTRA_VISIBLE", mPreferences.getBoolean("EXTRA_RADIO"));
        }
        outState.putBoolean("EXTRA_KEY_DOWN", isKeyDown);
        // Lets onActivityCreated restore the displayed title in Brazil.
        outState.putString("EXTRA_TITLE", mTxtCity.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio, container, false);
        // Read here, before onResume, so the service receives the right type when it is started.
        mRadioType = getArguments().getInt("radioType");
        mTxtCity = (TextView) view.findViewById(R.id.txtCity);
        TextView txtFM = (TextView) view.findViewById(R.id.txtFM);

        txtFM.setText(R.string.fm);

        mPbLoad = (ProgressBar) view.findViewById(R.id.pb_load);
        // Hidden until play() shows it; stopLoadReceived and onPause hide it again.
        mPbLoad.setVisibility(View.GONE);

        mImgPLay = (ImageView) view.findViewById(R.id.imgPlay);
        mImgPLay.setOnClickListener(onClickListenerPlay);
        ImageView imgLogo = (ImageView) view.findViewById(R.id.imgLogo);
        imgLogo.setContentDescription(getString(R.string.clear));

        mSeekBar = (SeekBar) view.findViewById(R.id.volumebar);
        equalizer = (EqualizerView) view.findViewById(R.id.equalizerview);
        mLayoutEqualizer = (FrameLayout) view.findViewById(R.id.LayoutEqualizer);

        // The equalizer starts hidden; onActivityCreated and onResume then set it from the stored
        // flag.
        showHideEqualize(true);

        // Outside Brazil, radio type 0 is FM and any other type is AM
        if (!CountryLanguage.isBrasil(getActivity())) {
            mTxtCity.setText(mRadioType == 0 ? R.string.hallelujah_network : R.string.buenos_aires);
            txtFM.setText(mRadioType == 0 ? "FM" : "AM");
            imgLogo.setVisibility(mRadioType == 0 ? View.VISIBLE : View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the fragment is attached, when mActivity is still null, so
        // the screen name is sent only once attached.
        if (isVisibleToUser && mActivity != null) {
            setScreenName(UtilAnalytics.getScreenNameRadio(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On restore, the title comes from the saved bundle only in Brazil. Elsewhere it follows
        // the radio type, as in onCreateView.
        if (savedInstanceState != null) {
            mTxtCity.setText(mRadioType == 0 ? R.string.hallelujah_network : R.string.buenos_aires);
            if (CountryLanguage.isBrasil(getActivity())) {
                mTxtCity.setText(savedInstanceState.getString("EXTRA_TITLE"));
            }
            isKeyDown = savedInstanceState.getBoolean("EXTRA_KEY_DOWN", false);
            if (mRadioCall != null) {
                mRadioCall.setWork(mPreferences.getBoolean("EXTRA_RADIO"));
            }
        }
        // Runs before the icon refresh and wires the seek bar and volume keys to the audio
        // manager.
        configureVolume();
        if (!mPreferences.getBoolean("EXTRA_RADIO")) {
            mImgPLay.setImageResource(R.drawable.ic_radio_play);
            mImgPLay.setContentDescription(getString(R.string.play_radio));
            showHideEqualize(true);
        } else {
            mImgPLay.setImageResource(R.drawable.ic_radio_pause);
            mImgPLay.setContentDescription(getString(R.string.pause_radio));
            showHideEqualize(false);
        }
        cancelNotification();
        setScreenName(UtilAnalytics.getScreenNameRadio(mActivity));
        initGoogleAnalytics();
    }

    /**
     * The same key listener is registered with either host activity type; with any other host,
     * volume keys are not handled here. The seek bar spans 0 to the stream maximum, so with a
     * maximum of 15 and a current volume of 7 the thumb sits near the middle.
     */
    private void configureVolume() {
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).setKeyDownListener(onKeyDown);
        } else if (mActivity instanceof RadioActivity) {
            ((RadioActivity) mActivity).setKeyDownListener(onKeyDown);
        }

        mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        mSeekBar.setMax(maxVolume);
        // The progress is set before the listener is attached, so this initial value does not call
        // setStreamVolume.
        mSeekBar.setProgress(curVolume);

        mSeekBar.setOnSeekBarChangeListener(onSeekBar);
    }

    private SeekBar.OnSeekBarChangeListener onSeekBar = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for every change, including the setProgress calls from the key listener. Those
            // pass back the volume just read, so the volume stays the same. Flag 0 shows no system
            // volume panel.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private View.OnClickListener onClickListenerPlay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When offline, a toast is shown only if the fragment is attached.
            boolean redeOK = Utils.checkConnection(mActivity);
            if (redeOK) {
                try {
                    // mRadioCall stays null until the service connects. A tap before that is
                    // ignored and leaves the stored flag as it is.
                    if (mRadioCall == null) {
                        return;
                    }
                    // The service's own flag decides whether this tap plays or stops.
                    if (!mRadioCall.isWork()) {
                        play();
                        // Right after play is requested, the media player controller is asked to
                        // remove and stop its podcast notification.
                        MediaPlayerController.getInstance().removeAndStopNotificationPodcast(mActivity);
                    } else {
                        stop();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    // A failure leaves the stored flag at not playing.
                    mPreferences.setBoolean("EXTRA_RADIO", false);
                }
            } else {
                if (mActivity != null) {
                    Toast.makeText(mActivity, R.string.warning_no_connection, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Returns true only for volume up and volume down, so the host can pass other keys on. Each
     * press moves the stream by one step with the system panel shown, then reads the real volume
     * back so the seek bar matches. At the maximum, a raise leaves both the volume and the bar at
     * the maximum.
     */
    private MainActivity.OnKeyDownListener onKeyDown = new MainActivity.OnKeyDownListener() {
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            boolean mHandled = true;
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    mAudioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI);
                    int volumeDown = mAudioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);
                    mSeekBar.setProgress(volumeDown);
                    break;
                case KeyEvent.KEYCODE_VOLUME_UP:
                    mAudioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI);
                    int volumeUp = mAudioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);
                    mSeekBar.setProgress(volumeUp);
                    break;
                default:
                    mHandled = false;
                    break;
            }
            return mHandled;
        }
    };

    /**
     * Shows only the progress bar. The icon, the equalizer and the stored flag change later, when
     * "stop_load" reaches stopLoadReceived.
     */
    private void play() {
        try {
            mPbLoad.setVisibility(View.VISIBLE);
            mRadioCall.play();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private void stop() {
        try {
            // Stops the service first, then hides the equalizer, clears the service flag and its
            // notification, and resets the icon.
            mRadioCall.stop();
            showHideEqualize(true);
            mRadioCall.setWork(false);
            cancelNotification();
            if (mImgPLay != null) {
                mImgPLay.setImageResource(R.drawable.ic_radio_play);
                mImgPLay.setContentDescription(getString(R.string.play_radio));
            }
            if (equalizer != null) {
                equalizer.stopBars();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // In finally, so the stored flag ends as not playing even if a service call above
            // throws partway through.
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // If the radio is still playing when the fragment stops, the service is asked to post
            // its pause notification, using the Lollipop-and-later variant where available.
            // cancelNotification removes it again on resume.
            if (mRadioCall != null && mRadioCall.isWork()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mRadioCall.notificationPauseLollipop();
                } else {
                    mRadioCall.notificationPause();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels by the id R.mipmap.ic_launcher, so it removes only a notification posted under
        // that id.
        notificationManager.cancel(R.mipmap.ic_launcher);
    }

    /**
     * true fades the equalizer out and stops its bars; false fades it in and starts the bars.
     */
    private void showHideEqualize(boolean check) {
        if (check) {
            Animation mFadeOut = AnimationUtils.loadAnimation(mActivity, android.R.anim.fade_out);
            mLayoutEqualizer.setAnimation(mFadeOut);
            mLayoutEqualizer.setVisibility(View.GONE);
            equalizer.stopBars();
        } else {
            Animation mFadeIn = AnimationUtils.loadAnimation(mActivity, android.R.anim.fade_in);
            mLayoutEqualizer.setAnimation(mFadeIn);
            equalizer.animateBars(0, 0);
            mLayoutEqualizer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mRadioCall = ((RadioBinder) service).getServico();
        // Pushes the stored flag into the service so its isWork matches what the screen already
        // shows.
        mRadioCall.setWork(mPreferences.getBoolean("EXTRA_RADIO"));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Until the service reconnects, taps on play are ignored.
        mRadioCall = null;
    }

    @Override
    public void onPause() {
        try {
            if (mActivity != null) {
                // Unbinds on every pause; the service keeps running because onResume also started
                // it. The progress bar is hidden because onResume does not restore it.
                mActivity.unbindService(this);
                if (mPbLoad.getVisibility() == View.VISIBLE) {
                    mPbLoad.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this for events tagged "stop_load". It marks loading as finished by setting
     * the playing state in both the service and the preference, then shows the pause icon and the
     * equalizer.
     */
    @Subscriber(tag = "stop_load")
    private void stopLoadReceived(String s) {
        mPbLoad.setVisibility(View.GONE);
        mRadioCall.setWork(true);
        mImgPLay.setImageResource(R.drawable.ic_radio_pause);
        mImgPLay.setContentDescription(getString(R.string.pause_radio));
        showHideEqualize(false);
        mPreferences.setBoolean("EXTRA_RADIO", true);
    }
}
