package com.zero.common.bean;

import java.util.List;

/** Stand-in for the mediation host's API: one native ad as the host shows it. */
public class TAdNativeInfo {
    private NativeAdWrapper<?> nativeAdWrapper;
    private String title;
    private String description;
    private String adCallToAction;
    private String rating;
    private Image icon;
    private List<Image> imageList;
    private int source;
    private int adt;
    private int ttl;
    private int adSource;
    private int priority;

    public NativeAdWrapper<?> getNativeAdWrapper() { return nativeAdWrapper; }
    public void setNativeAdWrapper(NativeAdWrapper<?> nativeAdWrapper) { this.nativeAdWrapper = nativeAdWrapper; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAdCallToAction() { return adCallToAction; }
    public void setAdCallToAction(String adCallToAction) { this.adCallToAction = adCallToAction; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public Image getIcon() { return icon; }
    public void setIcon(Image icon) { this.icon = icon; }
    public List<Image> getImageList() { return imageList; }
    public void setImageList(List<Image> imageList) { this.imageList = imageList; }
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public int getAdt() { return adt; }
    public void setAdt(int adt) { this.adt = adt; }
    public int getTtl() { return ttl; }
    public void setTtl(int ttl) { this.ttl = ttl; }
    public int getAdSource() { return adSource; }
    public void setAdSource(int adSource) { this.adSource = adSource; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }

    public static class Image {
        private String url;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
