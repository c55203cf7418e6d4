package com.fenrotra.equiemandroid.binding

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.beltelor.model.LaneType
import com.fenrotra.equiemandroid.beltelor.model.StatusModel
import com.fenrotra.equiemandroid.beltelor.model.isAtGate
import com.fenrotra.equiemandroid.beltelor.model.withoutHardwareSupport
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

private const val BARCODE_WIDTH = 600
private const val BARCODE_HEIGHT = 200

/**
 * The parking icon follows the same order as the title: no card or no hardware shows the plain
 * parking icon; at a gate, an open gate once the way is granted and a closed one while waiting;
 * opted in, the car; otherwise the plain icon.
 */
@BindingAdapter(value = ["isUserOptIn", "beltelorStatusModel", "hasPaymentMethod"], requireAll = true)
fun ImageView.accessParkingIcon(isUserOptIn: Boolean, beltelorStatusModel: StatusModel?, hasPaymentMethod: Boolean) {
    val inCarPark = beltelorStatusModel?.inCarPark == true
    setImageResource(
        when {
            !hasPaymentMethod || beltelorStatusModel == null -> R.drawable.ic_access_parking
            beltelorStatusModel.status.withoutHardwareSupport -> R.drawable.ic_access_parking
            beltelorStatusModel.status.isAtGate -> {
                val granted = if (beltelorStatusModel.laneType == LaneType.EXIT) !inCarPark else inCarPark
                if (granted) R.drawable.ic_access_parking_gate_opened else R.drawable.ic_access_parking_gate_closed
            }
            isUserOptIn -> R.drawable.ic_access_parking_car
            else -> R.drawable.ic_access_parking
        }
    )
}

/**
 * Draws [barcode] as a Code 128 barcode, black on white; null or empty clears the image.
 */
@BindingAdapter("barcodeBitmap")
fun ImageView.displayBarcodeBitmap(barcode: String?) {
    if (barcode.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val matrix = MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT)
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
    }
    setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
}
