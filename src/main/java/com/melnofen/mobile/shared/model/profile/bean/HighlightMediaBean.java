package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.HighlightMedia;

/**
 * The HighlightMedia bean object: a Java copy of one highlight, gallery or link entry of the
 * superintendent's page.
 */
public class HighlightMediaBean {
    private long id;
    private String title;
    private String filename;
    private long organizationID;
    private String description;
    private String type;
    private String thumbnailUrl;
    private String url;
    /**
     * The height and width stay as the strings read. Nothing here parses them or checks them as
     * numbers.
     */
    private String imgHeight;
    private String imgWidth;

    /**
     * HighlightMediaBean constructor.
     *
     * @param obj HighlightMedia object
     */
    public HighlightMediaBean(HighlightMedia obj) {
        // A null or native-null source leaves the ids 0 and the strings null.
        if (obj == null || obj.isNull()) return;
        id = obj.GetId();
        title = obj.GetTitle();
        filename = obj.GetFilename();
        organizationID = obj.GetOrganizationID();
        description = obj.GetDescription();
        type = obj.GetType();
        thumbnailUrl = obj.GetThumbnailUrl();
        url = obj.GetUrl();
        imgHeight = obj.GetImgHeight();
        imgWidth = obj.GetImgWidth();
    }

    /**
     * Convert this bean to HighlightMedia native object; the ids are always written, null strings
     * are not.
     *
     * @return HighlightMedia object
     */
    public HighlightMedia toNativeObject() {
        HighlightMedia obj = new HighlightMedia();
        // Written even when 0, so a bean built from a null source still yields id 0 and
        // organization 0 rather than leaving them unset.
        obj.SetId(id);
        if (title != null) obj.SetTitle(title);
        if (filename != null) obj.SetFilename(filename);
        obj.SetOrganizationID(organizationID);
        if (description != null) obj.SetDescription(description);
        if (type != null) obj.SetType(type);
        if (thumbnailUrl != null) obj.SetThumbnailUrl(thumbnailUrl);
        if (url != null) obj.SetUrl(url);
        if (imgHeight != null) obj.SetImgHeight(imgHeight);
        if (imgWidth != null) obj.SetImgWidth(imgWidth);
        return obj;
    }
}
