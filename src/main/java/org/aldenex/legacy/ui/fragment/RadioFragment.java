/*
 * Runs a radio player screen that starts and binds RadioService and then drives it through the
 * RadioCall handed back by the binder. A tap on the play button calls play or stop. play only
 * shows the spinner; the pause icon, the equalizer and the stored "EXTRA_RADIO" flag are set
 * later, when a "stop_load" event with status "onPrepared" arrives over EventBus. The volume bar
 * and the hardware volume keys, routed through the host activity's key listener, both set the
 * music stream volume. The "EXTRA_RADIO" preference is the shared playing flag: it picks the icon
 * on resume and seeds the service's work flag on connect, and stops and failures reset it to
 * false.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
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

import com.bumptech.glide.Glide;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import org.aldenex.R;
import org.aldenex.legacy.controller.MediaPlayerController;
import org.aldenex.legacy.service.RadioBinder;
import org.aldenex.legacy.service.RadioCall;
import org.aldenex.legacy.service.RadioService;
import org.aldenex.legacy.ui.activity.MainActivity;
import org.aldenex.legacy.ui.activity.RadioActivity;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.view.EqualizerView;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

/**
 * Player Rádio
 */
public class RadioFragment extends BaseFragment implements ServiceConnection{

    /**
     * Both values go into the arguments. onCreateView reads "radioType" back to pick the title and
     * logo, and onResume passes it on to the service.
     */
    public static RadioFragment newInstance(boolean isRadio, int radioType) {
        RadioFragment fragment = new RadioFragment();
        Bundle args = new Bundle();
        args.putInt("radioType", radioType);
        args.putBoolean("EXTRA_RADIO", isRadio);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set only in onAttach, and only when the context is an Activity. Preferences, the
     * notification manager, the audio manager and the animations all read it.
     */
    private Activity mActivity;
    private Preferences mPreferences;

    private int mRadioType;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected, so every use
     * outside the stop path is guarded.
     */
    private RadioCall mRadioCall;
    private AudioManager mAudioManager;
    private TextView mTxtCity;
    private ImageView mImgPLay;
    private SeekBar mSeekBar;
    private EqualizerView equalizer;
    private ProgressBar mPbLoad;
    private FrameLayout mLayoutEqualizer;
    /**
     * Written to and read from the saved state only.
     */
    private boolean isKeyDown;

    @Override
    public void onAttach(Context context) {
    	super.onAttach(context);
		if (context instanceof Activity) {
	    	mActivity = (Activity) context;
		}
		// Registration lets stopLoadReceived receive "stop_load" events. It lasts until onDestroy,
		// so events still arrive while the fragment is paused.
		EventBus.getDefault().register(this);
    }

    public void onResume() {
    	super.onResume();
        try{
	        if (mActivity != null) {
				// The service is started before it is bound, so it keeps running after the unbind
				// in onPause, and the radio can go on playing while the screen is away.
				final Intent objIntent = new Intent(mActivity, RadioService.class);
				objIntent.putExtra("radioType", mRadioType);
				mActivity.startService(objIntent);
				mActivity.bindService(objIntent, this, Context.BIND_AUTO_CREATE);
			}

            // The icon and equalizer follow the stored flag rather than the service, because the
            // binding is not connected yet at this point.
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
        }catch (Exception e) {
			e.printStackTrace();
			mPreferences.setBoolean("EXTRA_RADIO", false);
		}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so mActivity is already set when Preferences is built from
        // it.
        mPreferences = new Preferences(mActivity);
        isKeyDown = false;
        
    }
    

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored flag is saved only while a service connection is held.
        if (mRadioCall != null)
        	outState.putBoolean("EXTRA_VISIBLE", mPreferences.getBoolean("EXTRA_RADIO"));
        outState.putBoolean("EXTRA_KEY_DOWN", isKeyDown);
        // The title is read back in onActivityCreated only for Brazil.
        outState.putString("EXTRA_TITLE", mTxtCity.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_radio, container, false);
        // onResume passes this value to the service, so it must be read before the fragment
        // resumes.
        mRadioType = getArguments().getInt("radioType");

        mTxtCity = (TextView) view.findViewById(R.id.txtCity);
        TextView txtFM = (TextView) view.findViewById(R.id.txtFM);
        txtFM.setText(R.string.fm);
        mPbLoad = (ProgressBar) view.findViewById(R.id.pb_load);
        mPbLoad.setVisibility(View.GONE);
        mImgPLay = (ImageView) view.findViewById(R.id.imgPlay);
        mImgPLay.setOnClickListener(onClickListenerPlay);
        ImageView mImgLogo = (ImageView) view.findViewById(R.id.imgLogo);
        mImgLogo.setContentDescription(getString(R.string.clear));
        mSeekBar = (SeekBar) view.findViewById(R.id.volumebar);
        equalizer = (EqualizerView) view.findViewById(R.id.equalizerview);
        mLayoutEqualizer = (FrameLayout) view.findViewById(R.id.LayoutEqualizer);
        // The equalizer starts hidden until playback is confirmed.
        showHideEqualize(true);

        // For Brazil the layout's own title and logo are kept. Otherwise radioType picks them: for
        // example, type 1 sets the buenos_aires title, shows the FM label and makes the logo
        // invisible while keeping its space. Type 2 shows its own logo and hides the FM label, and
        // any unknown type keeps the default logo and a cleared title.
        if (!CountryLanguage.isBrasil(getActivity())) {
            int visibility = View.GONE;
            int imageVisibility = View.VISIBLE;
            int cityTitle = R.string.clear;
            int image = R.drawable.ic_logo_radio;
            switch (mRadioType) {
                case 0:
                    cityTitle = R.string.hallelujah_network;
                    visibility = View.VISIBLE;
                    break;
                case 1:
                    cityTitle = R.string.buenos_aires;
                    visibility = View.VISIBLE;
                    imageVisibility = View.INVISIBLE;
                    break;
                case 2:
                    cityTitle = R.string.radio_positive;
                    image = R.drawable.logo_radiopositive;
                    break;
                case 3:
                    cityTitle = R.string.radio_pt_us;
                    image = R.drawable.logo_midiabrasileua;
                    break;
                default:
                    visibility = View.VISIBLE;
                    break;
            }
            Glide.with(mImgLogo).load(image).into(mImgLogo);
            mTxtCity.setText(cityTitle);
            mImgLogo.setVisibility(imageVisibility);
            txtFM.setVisibility(visibility);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check skips the analytics call when the hint arrives before the view exists;
        // onActivityCreated covers that case.
        if (isVisibleToUser) {
            if (mActivity != null && getView() != null) {
                setScreenName(UtilAnalytics.getScreenNameRadio(mActivity));
                initGoogleAnalytics();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Only Brazil restores the saved title, since other regions already got theirs from
            // radioType in onCreateView.
            if (CountryLanguage.isBrasil(getActivity())) {
                mTxtCity.setText(R.string.hallelujah_network);
                mTxtCity.setText(savedInstanceState.getString("EXTRA_TITLE"));
            }

            isKeyDown = savedInstanceState.getBoolean("EXTRA_KEY_DOWN", false);
            // The service's work flag is synced here only if a connection is already held;
            // otherwise onServiceConnected seeds it the same way.
            if (mRadioCall != null) {
                mRadioCall.setWork(mPreferences.getBoolean("EXTRA_RADIO"));
            }
        }
        // The volume setup needs mActivity and the seek bar, so it runs only after the view
        // exists.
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
        if (getUserVisibleHint()) {
            setScreenName(UtilAnalytics.getScreenNameRadio(mActivity));
            initGoogleAnalytics();
        }
    }
    
    /*
     * Inicializa click do botão do volume
     */
    private void configureVolume(){

        // Define listener pegando botao do volume
		if (mActivity instanceof MainActivity)
			((MainActivity) mActivity).setKeyDownListener(onKeyDown);
		else if (mActivity instanceof RadioActivity)
			((RadioActivity) mActivity).setKeyDownListener(onKeyDown);
    	
		// Define configuração do audio 
        mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        // The seek bar is wired only when the audio service is available. Without it the bar keeps
        // its layout defaults and has no listener.
        if (mAudioManager != null) {
	        int mVolMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	
	        // The bar is given the stream's own scale, so progress equals the volume index. For
	        // example, with a maximum of 15 and a current volume of 7, the bar sits at 7 of 15.
	        mSeekBar.setMax(mVolMax);
	        mSeekBar.setProgress(currentVolume);
	        mSeekBar.setOnSeekBarChangeListener(onSeekBar);
        }
    }
    
    /*
     * Listener do Botao da seekBar, para pegar o valor da barra e settar o volume do audio
     */
    private SeekBar.OnSeekBarChangeListener onSeekBar = new SeekBar.OnSeekBarChangeListener () {
		// Flags of 0 change the volume without showing the system panel. A setProgress call from
		// the key listener also lands here and sets the same volume again.
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mAudioManager != null)
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		}
		public void onStartTrackingTouch(SeekBar seekBar) { }
		public void onStopTrackingTouch(SeekBar seekBar)  { }
	};

	/*
	 * Listener do botao para iniciar a rádio
	 */
    private View.OnClickListener onClickListenerPlay = new View.OnClickListener() {
		public void onClick(View v) {
            // With no connection the service is never touched, and only a toast is shown.
            if(Utils.checkConnection(mActivity)){
                try {
                    // If the service is not yet connected, mRadioCall is null and the tap is
                    // ignored, leaving the stored state as it is.
                    if (mRadioCall == null)
                        return;
                    // The service's work flag, not the icon, decides whether a tap plays or stops.
                    if (!mRadioCall.isWork()) {
                        play();
                        MediaPlayerController.getInstance().removeAndStopNotificationPodcast(mActivity);
                    } else
                        stop();
                } catch (Exception e) {
					e.getMessage();
					// A failure resets the stored flag so the icon and the service agree again on
					// the next resume.
					mPreferences.setBoolean("EXTRA_RADIO", false);
                }
            }else {
                if(mActivity != null)
                    Toast.makeText(mActivity, R.string.warning_no_connection, Toast.LENGTH_SHORT).show();
            }
		}
	};

	/*
	 * Inicializa a rádio
	 */
	private void play() {
		try {
			// The spinner stays visible until stopLoadReceived or stop hides it. The icon and stored
			// flag are not changed here.
			mPbLoad.setVisibility(View.VISIBLE);
			// The result comes back through stopLoadReceived, which hides the spinner and switches
			// the icon.
			mRadioCall.play();
		} catch (Exception e) {
			e.getStackTrace();
		}
	}

	/*
	 * Para a rádio e rotina 
	 */
	private void stop() {
        try {
            // The service is stopped first and its work flag cleared, so the next tap takes the
            // play branch.
            mRadioCall.stop();
            // A stop while the stream is still preparing cancels it, so no "stop_load" hides the
            // spinner.
            mPbLoad.setVisibility(View.GONE);
            showHideEqualize(true);
            mRadioCall.setWork(false);
            cancelNotification();
            if(mImgPLay != null){
	            mImgPLay.setImageResource(R.drawable.ic_radio_play);
				mImgPLay.setContentDescription(getString(R.string.play_radio));
			}
            if(equalizer != null)
            	equalizer.stopBars();

        } catch (Exception e) {
			e.getMessage();
        } finally {
            // Being in finally, this clears the stored flag even if an earlier step throws.
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

	/*
	 * Método chamado quando o fragment deixa de ficar visivel.
	 * A rádio continua tocando e a aplicação fica com uma notificação
	 */
	@Override
	public void onStop() {
		super.onStop();
        try {
	        // Only when the radio is playing is the service asked for its notification; onResume
	        // cancels it again when the screen returns.
	        if (mRadioCall != null && mRadioCall.isWork()) {
				mRadioCall.notificationPauseLollipop();
	        }
        } catch (Exception e) {
			e.getStackTrace();
			mPreferences.setBoolean("EXTRA_RADIO", false);
        }
	}

	private void cancelNotification() {
		// The notification id is the launcher icon's resource value.
		NotificationManager notifManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        notifManager.cancel(R.mipmap.ic_launcher);
	}

	/*
	 * Exibe e esconde o equalizador da rádio
	 */
	private void showHideEqualize(boolean check) {
		// true hides the equalizer with a fade-out and stops its bars; false fades it in and
		// starts the bars before making it visible.
		if (check) {
	        Animation fadeOut = AnimationUtils.loadAnimation(mActivity, android.R.anim.fade_out);
	        mLayoutEqualizer.setAnimation(fadeOut);
            mLayoutEqualizer.setVisibility(View.GONE);
			equalizer.stopBars();
		} else {
	        Animation fadeIn = AnimationUtils.loadAnimation(mActivity, android.R.anim.fade_in);
	        mLayoutEqualizer.setAnimation(fadeIn);
	        equalizer.animateBars(0,0);
            mLayoutEqualizer.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The new connection takes the stored flag, so the service's work state matches the icon
		// set in onResume.
		mRadioCall = ((RadioBinder) service).getServico();
		mRadioCall.setWork(mPreferences.getBoolean("EXTRA_RADIO"));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// After a disconnect, taps on play are ignored until the service reconnects.
		mRadioCall = null;
	} 

	@Override
	public void onPause() {
        try {
            if (mActivity != null) {
				// Each unbind pairs with the bind in onResume. If nothing is bound, Android throws
				// IllegalArgumentException, which the catch below absorbs.
				mActivity.unbindService(this);
				if(mPbLoad.getVisibility() == View.VISIBLE)
					mPbLoad.setVisibility(View.GONE);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
		super.onPause();
	}

	/*
	 * Método chamado quando o fragment é destruido.
	 */
	@Override
	public void onDestroy() {
		// This pairs with the registration in onAttach.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/*
	 * Listener do teclado, pegando quando apertar volume para controlar o audio
	 */
    private MainActivity.OnKeyDownListener onKeyDown = new MainActivity.OnKeyDownListener() {
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		      // A volume key moves the stream by one step and shows the system volume panel, then
		      // the bar is moved to the new index. Returning true consumes the key, and any other
		      // key returns false so the activity handles it.
		      switch (keyCode) {
			      case KeyEvent.KEYCODE_VOLUME_UP:
	                  mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	                  int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	                  mSeekBar.setProgress(currentVolume);
			          return true;
			      case KeyEvent.KEYCODE_VOLUME_DOWN:
			          mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	                  int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	                  mSeekBar.setProgress(volume);
			          return true;
			      default:
			    	  return false;
		      }
		}
	};

	/**
	 * The spinner is hidden for any status. Only "onPrepared" marks the radio as playing and
	 * stores the flag; any other status text is shown as a toast and leaves the icon unchanged.
	 */
	@Subscriber(tag = "stop_load")
	private void stopLoadReceived(String status){
		mPbLoad.setVisibility(View.GONE);
		if(status.equals("onPrepared")){
			mRadioCall.setWork(true);
			mImgPLay.setImageResource(R.drawable.ic_radio_pause);
			mImgPLay.setContentDescription(getString(R.string.pause_radio));
			showHideEqualize(false);
			mPreferences.setBoolean("EXTRA_RADIO", true);
		} else
			Utils.toastShort(getActivity(), status);
	}
}
