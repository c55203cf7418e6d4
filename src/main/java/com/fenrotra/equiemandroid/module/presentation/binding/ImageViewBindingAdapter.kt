/*
 * Loads image URLs into ImageViews and parallax views with Glide. Each request uses a cross-fade
 * and applies its options. Each one then calls waitForLayout, so the target takes its size after
 * layout. Three adapters share defaultRequestOptions, which turns an optional error drawable into
 * a white-tinted, sized error image. They also share defaultRequestListener, which restores the
 * view's background and scale type after each outcome. The avatar adapter instead wraps the URL in
 * a GlideUrl that carries request headers.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.fenrotra.equiemandroid.module.presentation.views.components.ParallaxImageView
import com.fenrotra.equiemandroid.module.presentation.views.components.ParallaxScrollImageView
import com.fenrotra.equiemandroid.module.presentation.views.components.helpers.DrawableHelper

/**
 * With requireAll true, this adapter applies only when all four attributes are set in the layout.
 */
@BindingAdapter(
    value = ["android:src", "placeholderImage", "errorImage", "roundedCornerRadius"],
    requireAll = true
)
fun ImageView.roundedImage(
    url: String?,
    placeholder: Drawable,
    errorImage: Drawable,
    roundedCornerRadius: Int
) {
    var options =
        RequestOptions()
            .placeholder(placeholder)
            .error(errorImage)
    // A radius of zero or less leaves only the placeholder and error drawables in the options.
    if (roundedCornerRadius > 0) {
        options = options.circleCrop()
            .transform(RoundedCorners(roundedCornerRadius))
    }

    Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(this)
        .waitForLayout()
}

/**
 * With requireAll false, data binding passes null or false for unset attributes instead of the
 * Kotlin defaults. An unset errorImageScale therefore arrives as null, and the scale type is left
 * alone on failure.
 */
@BindingAdapter(
    value = ["android:src", "errorImage", "errorImageSize", "hideOnFailure", "errorImageScale"],
    requireAll = false
)
fun ImageView.loadImage(
    url: String?,
    errorImage: Drawable?,
    errorImageSize: Float?,
    hideOnFailure: Boolean = false,
    errorImageScale: ImageView.ScaleType? = ImageView.ScaleType.CENTER,
) {
    // The listener is built here, so it reads the view's background and scale type before the load
    // starts.
    Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(defaultRequestOptions(
            context = this.context,
            errorDrawable = errorImage,
            errorImageSize = errorImageSize,
        ))
        .listener(defaultRequestListener(
            this,
            hideOnFailure = hideOnFailure,
            errorImageScale = errorImageScale,
        ))
        .into(this)
        .waitForLayout()
}

@BindingAdapter(
    value = ["android:src", "hidPhotoIdAccessToken"],
    requireAll = true
)
fun ImageView.hidAvatarRoundedImage(
    url: String?,
    hidPhotoIdAccessToken: String?,
) {
    // Every avatar is circle-cropped, and no placeholder or error drawable is set.
    val options = RequestOptions().circleCrop()

    var glideUrl: GlideUrl? = null
    // A null or empty URL leaves glideUrl null, so Glide is given a null model.
    if (!url.isNullOrEmpty())
        // The headers are supplied through the GlideUrl's headers lambda, with the token
        // interpolated into the Authorization value.
        glideUrl = GlideUrl(
            url
        ) {
            mapOf(
                Pair("Authorization", "SISP-Token $hidPhotoIdAccessToken"),
                Pair("Content-Type", "application/vnd.assaabloy.ma.credential-management-2.1+jpg")
            )
        }

    Glide.with(this.context)
        .load(glideUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(this)
        .waitForLayout()
}

@BindingAdapter(
    value = ["android:src", "errorImage", "errorImageSize", "errorImageScale"],
    requireAll = false
)
fun ParallaxScrollImageView.loadParallaxScrollImage(
    url: String?,
    errorImage: Drawable?,
    errorImageSize: Float?,
    errorImageScale: ImageView.ScaleType? = ImageView.ScaleType.CENTER,
) {
    // Both the request and its options use the context of the inner parallaxImageView, which is
    // also the load target.
    Glide.with(this.binding.parallaxImageView.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(defaultRequestOptions(
            context = this.binding.parallaxImageView.context,
            errorDrawable = errorImage,
            errorImageSize = errorImageSize,
        ))
        .listener(defaultRequestListener(
            this.binding.parallaxImageView,
            errorImageScale = errorImageScale,
        ))
        .into(this.binding.parallaxImageView)
        .waitForLayout()
}

@BindingAdapter(
    value = ["android:src", "errorImage", "errorImageSize", "errorImageScale"],
    requireAll = false
)
fun ParallaxImageView.loadParallaxImage(
    url: String?,
    errorImage: Drawable?,
    errorImageSize: Float?,
    errorImageScale: ImageView.ScaleType? = ImageView.ScaleType.CENTER,
) {
    Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(defaultRequestOptions(
            context = this.context,
            errorDrawable = errorImage,
            errorImageSize = errorImageSize,
        ))
        .listener(defaultRequestListener(
            this,
            errorImageScale = errorImageScale,
        ))
        .into(this)
        .waitForLayout()
}

/**
 * Without an error drawable, the options are empty. Otherwise the drawable goes through
 * DrawableHelper with the pure_white colour and a tint, and its size falls back to the
 * error_image_default_size dimension when errorImageSize is null.
 */
private fun defaultRequestOptions(
    context: Context,
    errorDrawable: Drawable?,
    errorImageSize: Float?,
) =
    if (errorDrawable == null) RequestOptions()
    else RequestOptions()
        .error(
            DrawableHelper.withContext(context)
                .withDrawable(errorDrawable)
                .withColor(com.fenrotra.equiemandroid.module.common.ui.resources.R.color.pure_white).tint()
                .size(
                    errorImageSize ?: context.resources.getDimension(
                        com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.error_image_default_size
                    )
                )
                .get()
        )

private fun defaultRequestListener(
    imageView: ImageView,
    hideOnFailure: Boolean = false,
    errorImageScale: ImageView.ScaleType? = null,
): RequestListener<Drawable> {
    // Background and scale type are captured when the adapter runs, not when the load finishes.
    val defaultBackgroundColor = imageView.background
    val defaultScale = imageView.scaleType
    return object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Both branches return false, so Glide still applies its error drawable to the target.
            // INVISIBLE hides the view but keeps its layout space.
            return when {
                hideOnFailure ->
                    imageView.run {
                        visibility = View.INVISIBLE
                        false
                    }
                else ->
                    imageView.run {
                        // Restores the background captured at bind time, and changes the scale
                        // type only when an error scale was given.
                        background = defaultBackgroundColor
                        errorImageScale?.let { scaleType = it }
                        false
                    }
            }
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // A successful load clears the background to transparent and restores the captured
            // scale type, undoing any error scale left from an earlier failure. Returning false
            // lets Glide set the resource on the view.
            imageView.setBackgroundColor(Color.TRANSPARENT)
            imageView.scaleType = defaultScale
            return false
        }
    }
}
