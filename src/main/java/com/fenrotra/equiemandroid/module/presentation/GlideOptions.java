package com.fenrotra.equiemandroid.module.presentation;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type {@link GlideRequests} keeps as its default request options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
