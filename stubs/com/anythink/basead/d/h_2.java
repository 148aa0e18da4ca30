/* Stand-in for the mediation host's own native ad: its assets come from the offer settings; a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;

import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.core.common.f.i_2;
import com.anythink.core.common.f.j_2;

import java.util.List;

public class h_2 extends AdInfoReader {
    public h_2(Context context, j_2 offer) {
        super(context, offer, "native");
    }

    public i_2 a() {
        return getAdPayload();
    }

    /** Whether a show or click of this loaded ad is to be counted. */
    public boolean a(boolean show, boolean click) {
        return isReady() && (show || click);
    }

    public String b() {
        return offer == null ? null : offer.title;
    }

    public String c() {
        return offer == null ? null : offer.description;
    }

    public String d() {
        return offer == null ? null : offer.callToAction;
    }

    public String e() {
        return offer == null ? null : offer.iconUrl;
    }

    public String f() {
        return offer == null ? null : offer.imageUrl;
    }

    public String g() {
        return offer == null ? null : offer.adChoiceIconUrl;
    }

    /** Whether the offer renders itself (an express ad); these offers carry plain assets. */
    public boolean h() {
        return false;
    }

    /** Unbinds the views. */
    public void i() {
    }

    /** Destroys the ad. */
    public void j() {
        release();
    }

    /** Resume: nothing plays in the stand-in. */
    public void k() {
    }

    /** Pause: nothing plays in the stand-in. */
    public void l() {
    }

    /** Binds the ad's view: a click on it is the ad's click, its showing on screen the ad's show. */
    public void a(View view) {
        a(view, null);
    }

    public void a(View view, List<View> clickViews) {
        if (clickViews == null || clickViews.isEmpty()) {
            view.setOnClickListener(this);
        } else {
            for (View v : clickViews) v.setOnClickListener(this);
        }
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) onShown();
    }

    public View a(Context context, boolean ownContainer, boolean media, BaseMediaATView.a_2 listener) {
        return media ? new BaseMediaATView(context, listener) : null;
    }
}
