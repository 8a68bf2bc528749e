/*
 * Holds the screen switches and texts of the config's extra data as plain public strings, one
 * field per setting, each with a setter that only assigns. Nothing is checked or converted, so a
 * field keeps exactly the string it is given, null included, and stays null until set.
 */
package com.pesonal.adsdk.myActivities;

/**
 * The screen switches and texts of the config's extra data, filled by the splash in onGetExtradata.
 */
public class AdModel {
    /**
     * Activities 1 to 8 each have the same three values: a GIF switch, a button switch and the
     * start button's text.
     */
    public String Activity1_Qureka_GIF_ON_OFF;
    public String Activity1_Qureka_btn_ON_OFF;
    public String Activity1_Start_btn_text;
    public String Activity2_Qureka_GIF_ON_OFF;
    public String Activity2_Qureka_btn_ON_OFF;
    public String Activity2_Start_btn_text;
    public String Activity3_Qureka_GIF_ON_OFF;
    public String Activity3_Qureka_btn_ON_OFF;
    public String Activity3_Start_btn_text;
    public String Activity4_Qureka_GIF_ON_OFF;
    public String Activity4_Qureka_btn_ON_OFF;
    public String Activity4_Start_btn_text;
    public String Activity5_Qureka_GIF_ON_OFF;
    public String Activity5_Qureka_btn_ON_OFF;
    public String Activity5_Start_btn_text;
    public String Activity6_Qureka_GIF_ON_OFF;
    public String Activity6_Qureka_btn_ON_OFF;
    public String Activity6_Start_btn_text;
    public String Activity7_Qureka_GIF_ON_OFF;
    public String Activity7_Qureka_btn_ON_OFF;
    public String Activity7_Start_btn_text;
    public String Activity8_Qureka_GIF_ON_OFF;
    public String Activity8_Qureka_btn_ON_OFF;
    public String Activity8_Start_btn_text;
    /**
     * The start button colours are shared by all eight activities, unlike the per-activity texts
     * above.
     */
    public String Activity_Start_btn_Color;
    public String Activity_Start_btn_text_Color;
    /**
     * App name and detail texts used across screens.
     */
    public String App_Detail_text;
    public String App_Name_text;
    /**
     * Guide 1 has a second native switch, NativeAds2, that Guide 2 lacks; the other switches
     * appear in both guides.
     */
    public String MainActivity_Guide_1_ON_OFF_BannerAds;
    public String MainActivity_Guide_1_ON_OFF_InterAds;
    public String MainActivity_Guide_1_ON_OFF_NativeAds;
    public String MainActivity_Guide_1_ON_OFF_NativeAds2;
    public String MainActivity_Guide_1_Qureka_GIF_ON_OFF;
    public String MainActivity_Guide_1_Qureka_btn_ON_OFF;
    public String MainActivity_Guide_2_ON_OFF_BannerAds;
    public String MainActivity_Guide_2_ON_OFF_InterAds;
    public String MainActivity_Guide_2_ON_OFF_NativeAds;
    public String MainActivity_Guide_2_Qureka_GIF_ON_OFF;
    public String MainActivity_Guide_2_Qureka_btn_ON_OFF;
    /**
     * The privacy policy screen has its own on/off value and a separate value for its
     * interstitial.
     */
    public String PrivacyPolicyActivity_ON_OFF;
    public String PrivacyPolicyActivity_ON_OFF_InterAds;
    /**
     * StartActivity1 to 8 each have banner, interstitial and native values in the same order.
     */
    public String StartActivity1_ON_OFF_BannerAds;
    public String StartActivity1_ON_OFF_InterAds;
    public String StartActivity1_ON_OFF_NativeAds;
    public String StartActivity2_ON_OFF_BannerAds;
    public String StartActivity2_ON_OFF_InterAds;
    public String StartActivity2_ON_OFF_NativeAds;
    public String StartActivity3_ON_OFF_BannerAds;
    public String StartActivity3_ON_OFF_InterAds;
    public String StartActivity3_ON_OFF_NativeAds;
    public String StartActivity4_ON_OFF_BannerAds;
    public String StartActivity4_ON_OFF_InterAds;
    public String StartActivity4_ON_OFF_NativeAds;
    public String StartActivity5_ON_OFF_BannerAds;
    public String StartActivity5_ON_OFF_InterAds;
    public String StartActivity5_ON_OFF_NativeAds;
    public String StartActivity6_ON_OFF_BannerAds;
    public String StartActivity6_ON_OFF_InterAds;
    public String StartActivity6_ON_OFF_NativeAds;
    public String StartActivity7_ON_OFF_BannerAds;
    public String StartActivity7_ON_OFF_InterAds;
    public String StartActivity7_ON_OFF_NativeAds;
    public String StartActivity8_ON_OFF_BannerAds;
    public String StartActivity8_ON_OFF_InterAds;
    public String StartActivity8_ON_OFF_NativeAds;

    /**
     * Each setter only assigns its argument. Because the fields are public, writing a field
     * directly has the same effect.
     */
    public void setActivity1_Qureka_GIF_ON_OFF(String Activity1_Qureka_GIF_ON_OFF) {
        this.Activity1_Qureka_GIF_ON_OFF = Activity1_Qureka_GIF_ON_OFF;
    }

    public void setActivity1_Qureka_btn_ON_OFF(String Activity1_Qureka_btn_ON_OFF) {
        this.Activity1_Qureka_btn_ON_OFF = Activity1_Qureka_btn_ON_OFF;
    }

    public void setActivity1_Start_btn_text(String Activity1_Start_btn_text) {
        this.Activity1_Start_btn_text = Activity1_Start_btn_text;
    }

    public void setActivity2_Qureka_GIF_ON_OFF(String Activity2_Qureka_GIF_ON_OFF) {
        this.Activity2_Qureka_GIF_ON_OFF = Activity2_Qureka_GIF_ON_OFF;
    }

    public void setActivity2_Qureka_btn_ON_OFF(String Activity2_Qureka_btn_ON_OFF) {
        this.Activity2_Qureka_btn_ON_OFF = Activity2_Qureka_btn_ON_OFF;
    }

    public void setActivity2_Start_btn_text(String Activity2_Start_btn_text) {
        this.Activity2_Start_btn_text = Activity2_Start_btn_text;
    }

    public void setActivity3_Qureka_GIF_ON_OFF(String Activity3_Qureka_GIF_ON_OFF) {
        this.Activity3_Qureka_GIF_ON_OFF = Activity3_Qureka_GIF_ON_OFF;
    }

    public void setActivity3_Qureka_btn_ON_OFF(String Activity3_Qureka_btn_ON_OFF) {
        this.Activity3_Qureka_btn_ON_OFF = Activity3_Qureka_btn_ON_OFF;
    }

    public void setActivity3_Start_btn_text(String Activity3_Start_btn_text) {
        this.Activity3_Start_btn_text = Activity3_Start_btn_text;
    }

    public void setActivity4_Qureka_GIF_ON_OFF(String Activity4_Qureka_GIF_ON_OFF) {
        this.Activity4_Qureka_GIF_ON_OFF = Activity4_Qureka_GIF_ON_OFF;
    }

    public void setActivity4_Qureka_btn_ON_OFF(String Activity4_Qureka_btn_ON_OFF) {
        this.Activity4_Qureka_btn_ON_OFF = Activity4_Qureka_btn_ON_OFF;
    }

    public void setActivity4_Start_btn_text(String Activity4_Start_btn_text) {
        this.Activity4_Start_btn_text = Activity4_Start_btn_text;
    }

    public void setActivity5_Qureka_GIF_ON_OFF(String Activity5_Qureka_GIF_ON_OFF) {
        this.Activity5_Qureka_GIF_ON_OFF = Activity5_Qureka_GIF_ON_OFF;
    }

    public void setActivity5_Qureka_btn_ON_OFF(String Activity5_Qureka_btn_ON_OFF) {
        this.Activity5_Qureka_btn_ON_OFF = Activity5_Qureka_btn_ON_OFF;
    }

    public void setActivity5_Start_btn_text(String Activity5_Start_btn_text) {
        this.Activity5_Start_btn_text = Activity5_Start_btn_text;
    }

    public void setActivity6_Qureka_GIF_ON_OFF(String Activity6_Qureka_GIF_ON_OFF) {
        this.Activity6_Qureka_GIF_ON_OFF = Activity6_Qureka_GIF_ON_OFF;
    }

    public void setActivity6_Qureka_btn_ON_OFF(String Activity6_Qureka_btn_ON_OFF) {
        this.Activity6_Qureka_btn_ON_OFF = Activity6_Qureka_btn_ON_OFF;
    }

    public void setActivity6_Start_btn_text(String Activity6_Start_btn_text) {
        this.Activity6_Start_btn_text = Activity6_Start_btn_text;
    }

    public void setActivity7_Qureka_GIF_ON_OFF(String Activity7_Qureka_GIF_ON_OFF) {
        this.Activity7_Qureka_GIF_ON_OFF = Activity7_Qureka_GIF_ON_OFF;
    }

    public void setActivity7_Qureka_btn_ON_OFF(String Activity7_Qureka_btn_ON_OFF) {
        this.Activity7_Qureka_btn_ON_OFF = Activity7_Qureka_btn_ON_OFF;
    }

    public void setActivity7_Start_btn_text(String Activity7_Start_btn_text) {
        this.Activity7_Start_btn_text = Activity7_Start_btn_text;
    }

    public void setActivity8_Qureka_GIF_ON_OFF(String Activity8_Qureka_GIF_ON_OFF) {
        this.Activity8_Qureka_GIF_ON_OFF = Activity8_Qureka_GIF_ON_OFF;
    }

    public void setActivity8_Qureka_btn_ON_OFF(String Activity8_Qureka_btn_ON_OFF) {
        this.Activity8_Qureka_btn_ON_OFF = Activity8_Qureka_btn_ON_OFF;
    }

    public void setActivity8_Start_btn_text(String Activity8_Start_btn_text) {
        this.Activity8_Start_btn_text = Activity8_Start_btn_text;
    }

    public void setActivity_Start_btn_Color(String Activity_Start_btn_Color) {
        this.Activity_Start_btn_Color = Activity_Start_btn_Color;
    }

    public void setActivity_Start_btn_text_Color(String Activity_Start_btn_text_Color) {
        this.Activity_Start_btn_text_Color = Activity_Start_btn_text_Color;
    }

    public void setApp_Detail_text(String App_Detail_text) {
        this.App_Detail_text = App_Detail_text;
    }

    public void setApp_Name_text(String App_Name_text) {
        this.App_Name_text = App_Name_text;
    }

    public void setMainActivity_Guide_1_ON_OFF_BannerAds(String MainActivity_Guide_1_ON_OFF_BannerAds) {
        this.MainActivity_Guide_1_ON_OFF_BannerAds = MainActivity_Guide_1_ON_OFF_BannerAds;
    }

    public void setMainActivity_Guide_1_ON_OFF_InterAds(String MainActivity_Guide_1_ON_OFF_InterAds) {
        this.MainActivity_Guide_1_ON_OFF_InterAds = MainActivity_Guide_1_ON_OFF_InterAds;
    }

    public void setMainActivity_Guide_1_ON_OFF_NativeAds(String MainActivity_Guide_1_ON_OFF_NativeAds) {
        this.MainActivity_Guide_1_ON_OFF_NativeAds = MainActivity_Guide_1_ON_OFF_NativeAds;
    }

    public void setMainActivity_Guide_1_ON_OFF_NativeAds2(String MainActivity_Guide_1_ON_OFF_NativeAds2) {
        this.MainActivity_Guide_1_ON_OFF_NativeAds2 = MainActivity_Guide_1_ON_OFF_NativeAds2;
    }

    public void setMainActivity_Guide_1_Qureka_GIF_ON_OFF(String MainActivity_Guide_1_Qureka_GIF_ON_OFF) {
        this.MainActivity_Guide_1_Qureka_GIF_ON_OFF = MainActivity_Guide_1_Qureka_GIF_ON_OFF;
    }

    public void setMainActivity_Guide_1_Qureka_btn_ON_OFF(String MainActivity_Guide_1_Qureka_btn_ON_OFF) {
        this.MainActivity_Guide_1_Qureka_btn_ON_OFF = MainActivity_Guide_1_Qureka_btn_ON_OFF;
    }

    public void setMainActivity_Guide_2_ON_OFF_BannerAds(String MainActivity_Guide_2_ON_OFF_BannerAds) {
        this.MainActivity_Guide_2_ON_OFF_BannerAds = MainActivity_Guide_2_ON_OFF_BannerAds;
    }

    public void setMainActivity_Guide_2_ON_OFF_InterAds(String MainActivity_Guide_2_ON_OFF_InterAds) {
        this.MainActivity_Guide_2_ON_OFF_InterAds = MainActivity_Guide_2_ON_OFF_InterAds;
    }

    public void setMainActivity_Guide_2_ON_OFF_NativeAds(String MainActivity_Guide_2_ON_OFF_NativeAds) {
        this.MainActivity_Guide_2_ON_OFF_NativeAds = MainActivity_Guide_2_ON_OFF_NativeAds;
    }

    public void setMainActivity_Guide_2_Qureka_GIF_ON_OFF(String MainActivity_Guide_2_Qureka_GIF_ON_OFF) {
        this.MainActivity_Guide_2_Qureka_GIF_ON_OFF = MainActivity_Guide_2_Qureka_GIF_ON_OFF;
    }

    public void setMainActivity_Guide_2_Qureka_btn_ON_OFF(String MainActivity_Guide_2_Qureka_btn_ON_OFF) {
        this.MainActivity_Guide_2_Qureka_btn_ON_OFF = MainActivity_Guide_2_Qureka_btn_ON_OFF;
    }

    public void setPrivacyPolicyActivity_ON_OFF(String PrivacyPolicyActivity_ON_OFF) {
        this.PrivacyPolicyActivity_ON_OFF = PrivacyPolicyActivity_ON_OFF;
    }

    public void setPrivacyPolicyActivity_ON_OFF_InterAds(String PrivacyPolicyActivity_ON_OFF_InterAds) {
        this.PrivacyPolicyActivity_ON_OFF_InterAds = PrivacyPolicyActivity_ON_OFF_InterAds;
    }

    public void setStartActivity1_ON_OFF_BannerAds(String StartActivity1_ON_OFF_BannerAds) {
        this.StartActivity1_ON_OFF_BannerAds = StartActivity1_ON_OFF_BannerAds;
    }

    public void setStartActivity1_ON_OFF_InterAds(String StartActivity1_ON_OFF_InterAds) {
        this.StartActivity1_ON_OFF_InterAds = StartActivity1_ON_OFF_InterAds;
    }

    public void setStartActivity1_ON_OFF_NativeAds(String StartActivity1_ON_OFF_NativeAds) {
        this.StartActivity1_ON_OFF_NativeAds = StartActivity1_ON_OFF_NativeAds;
    }

    public void setStartActivity2_ON_OFF_BannerAds(String StartActivity2_ON_OFF_BannerAds) {
        this.StartActivity2_ON_OFF_BannerAds = StartActivity2_ON_OFF_BannerAds;
    }

    public void setStartActivity2_ON_OFF_InterAds(String StartActivity2_ON_OFF_InterAds) {
        this.StartActivity2_ON_OFF_InterAds = StartActivity2_ON_OFF_InterAds;
    }

    public void setStartActivity2_ON_OFF_NativeAds(String StartActivity2_ON_OFF_NativeAds) {
        this.StartActivity2_ON_OFF_NativeAds = StartActivity2_ON_OFF_NativeAds;
    }

    public void setStartActivity3_ON_OFF_BannerAds(String StartActivity3_ON_OFF_BannerAds) {
        this.StartActivity3_ON_OFF_BannerAds = StartActivity3_ON_OFF_BannerAds;
    }

    public void setStartActivity3_ON_OFF_InterAds(String StartActivity3_ON_OFF_InterAds) {
        this.StartActivity3_ON_OFF_InterAds = StartActivity3_ON_OFF_InterAds;
    }

    public void setStartActivity3_ON_OFF_NativeAds(String StartActivity3_ON_OFF_NativeAds) {
        this.StartActivity3_ON_OFF_NativeAds = StartActivity3_ON_OFF_NativeAds;
    }

    public void setStartActivity4_ON_OFF_BannerAds(String StartActivity4_ON_OFF_BannerAds) {
        this.StartActivity4_ON_OFF_BannerAds = StartActivity4_ON_OFF_BannerAds;
    }

    public void setStartActivity4_ON_OFF_InterAds(String StartActivity4_ON_OFF_InterAds) {
        this.StartActivity4_ON_OFF_InterAds = StartActivity4_ON_OFF_InterAds;
    }

    public void setStartActivity4_ON_OFF_NativeAds(String StartActivity4_ON_OFF_NativeAds) {
        this.StartActivity4_ON_OFF_NativeAds = StartActivity4_ON_OFF_NativeAds;
    }

    public void setStartActivity5_ON_OFF_BannerAds(String StartActivity5_ON_OFF_BannerAds) {
        this.StartActivity5_ON_OFF_BannerAds = StartActivity5_ON_OFF_BannerAds;
    }

    public void setStartActivity5_ON_OFF_InterAds(String StartActivity5_ON_OFF_InterAds) {
        this.StartActivity5_ON_OFF_InterAds = StartActivity5_ON_OFF_InterAds;
    }

    public void setStartActivity5_ON_OFF_NativeAds(String StartActivity5_ON_OFF_NativeAds) {
        this.StartActivity5_ON_OFF_NativeAds = StartActivity5_ON_OFF_NativeAds;
    }

    public void setStartActivity6_ON_OFF_BannerAds(String StartActivity6_ON_OFF_BannerAds) {
        this.StartActivity6_ON_OFF_BannerAds = StartActivity6_ON_OFF_BannerAds;
    }

    public void setStartActivity6_ON_OFF_InterAds(String StartActivity6_ON_OFF_InterAds) {
        this.StartActivity6_ON_OFF_InterAds = StartActivity6_ON_OFF_InterAds;
    }

    public void setStartActivity6_ON_OFF_NativeAds(String StartActivity6_ON_OFF_NativeAds) {
        this.StartActivity6_ON_OFF_NativeAds = StartActivity6_ON_OFF_NativeAds;
    }

    public void setStartActivity7_ON_OFF_BannerAds(String StartActivity7_ON_OFF_BannerAds) {
        this.StartActivity7_ON_OFF_BannerAds = StartActivity7_ON_OFF_BannerAds;
    }

    public void setStartActivity7_ON_OFF_InterAds(String StartActivity7_ON_OFF_InterAds) {
        this.StartActivity7_ON_OFF_InterAds = StartActivity7_ON_OFF_InterAds;
    }

    public void setStartActivity7_ON_OFF_NativeAds(String StartActivity7_ON_OFF_NativeAds) {
        this.StartActivity7_ON_OFF_NativeAds = StartActivity7_ON_OFF_NativeAds;
    }

    public void setStartActivity8_ON_OFF_BannerAds(String StartActivity8_ON_OFF_BannerAds) {
        this.StartActivity8_ON_OFF_BannerAds = StartActivity8_ON_OFF_BannerAds;
    }

    public void setStartActivity8_ON_OFF_InterAds(String StartActivity8_ON_OFF_InterAds) {
        this.StartActivity8_ON_OFF_InterAds = StartActivity8_ON_OFF_InterAds;
    }

    public void setStartActivity8_ON_OFF_NativeAds(String StartActivity8_ON_OFF_NativeAds) {
        this.StartActivity8_ON_OFF_NativeAds = StartActivity8_ON_OFF_NativeAds;
    }
}
