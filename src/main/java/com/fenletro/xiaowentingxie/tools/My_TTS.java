/*
 * Wraps an Android TextToSpeech instance that either initGoogleEngine or initDefaultEngine
 * creates. Both set US or device-locale language, pitch 1 and rate 0.6 asynchronously in onInit.
 * speak, stop, shutdown and the setters all go through tts, so one of the init methods must be
 * called first, or tts is still null. The Google path also records in MyGlobal whether the Google
 * engine package is installed.
 */
package com.fenletro.xiaowentingxie.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class My_TTS {
    public Context context;
    public final String ttsPackage="com.google.android.tts";
     public  TextToSpeech tts;
     public MyGlobal myGlobal;

    public My_TTS(Context context) {
        this.context = context;
        myGlobal =(MyGlobal)context.getApplicationContext();

    }

    /**
     * Returns the package names of services that answer the TTS service intent, one entry per
     * service, so a package that declares several such services appears more than once.
     */
    public List getInstalledTtsEngines()
    {
        if(null == this.context)
        {
            throw new IllegalArgumentException("Please set mContext first!!");
        }

        List<String> engines = new ArrayList<String>();

        Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        List<ResolveInfo> resolveInfos = this.context.getPackageManager()
                .queryIntentServices(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for(ResolveInfo resolveInfo : resolveInfos)
        {
            engines.add(resolveInfo.serviceInfo.packageName);
        }
        return engines;
    }
    /**
     * Stops current speech before speaking, and QUEUE_FLUSH also drops anything still queued;
     * sentence must not be null, since it is trimmed.
     */
    public  void speak(String sentence){
        tts.stop();
        String text = sentence.trim();
        tts.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH,null,null);
    }

    public void shutdown(){
            tts.shutdown();
    }
    public void stop(){
        tts.stop();
    }

    /**
     * Setup happens asynchronously in onInit, and only on SUCCESS. googleTtsInstalled ends as 1 if
     * the Google engine package is installed, otherwise 0.
     */
    public void initGoogleEngine() {
        tts= new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    //检查本地是否安装指定的引擎
                    List<String> installedEngines = getInstalledTtsEngines();
                    // Resetting to 0 before the scan keeps an earlier 1 from surviving if the
                    // engine list no longer contains the Google package.
                    myGlobal.setGoogleTtsInstalled(0);
                    for (String engine : installedEngines) {
                        Log.d(myGlobal.logTag, engine);
                        if (engine.equals(ttsPackage)) {
                            myGlobal.setGoogleTtsInstalled(1);
                            break;
                        }
                    }
                    //设置发音语言
                    int result = tts.setLanguage(Locale.US);
                    //判断语言是否可用
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                    {
                        // A missing or unsupported US language only shows a Toast; pitch and rate
                        // are still set below.
                        Toast.makeText(context,
                                "Google引擎初始化失败!", Toast.LENGTH_SHORT).show();
                    }//设置音调
                    // Pitch 1 is the normal pitch, and rate 0.6 makes speech slower than the
                    // normal rate of 1.
                    tts.setPitch(1f);
                    //设置速度
                    tts.setSpeechRate(0.6f);

                } else {
                    Toast.makeText(context, "引擎初始化失败!", Toast.LENGTH_SHORT).show();
                }
            }
        }, ttsPackage);
    }

    public void initDefaultEngine(){
        tts= new TextToSpeech(this.context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    //默认
                    Locale locale = Locale.getDefault();

                    // Uses the device's current default locale, read when the engine finishes
                    // initialising.
                    int result = tts.setLanguage(locale);
                    //判断语言是否可用
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                        Toast.makeText(context,
                                "语言不支持,引擎初始化失败!", Toast.LENGTH_SHORT).show();

                    //设置音调
                    tts.setPitch(1f);
                    //设置速度
                    tts.setSpeechRate(0.6f);
                } else {
                    Toast.makeText(context, "引擎初始化失败!", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }
    /**
     * Passes straight to tts; like setSpeechRate and setVoice, it needs an init method to have run
     * first.
     */
    public void setPitch(float pitch) {
        tts.setPitch(pitch);
    }

    public void setSpeechRate(float rate) {
        tts.setSpeechRate(rate);
    }

    public void setVoice(Voice voice) {
        tts.setVoice(voice);
    }
}
