@file:JvmName("BindingAdaptersKt")

package app.ui.utils

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AnyRes
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.nio.ByteBuffer

@BindingAdapter("drawableSync")
fun ImageView.setImageDrawableSync(drawable: Drawable?) {
	setImageDrawable(drawable)
}


@BindingAdapter("gone")
fun View.setGone(gone: Boolean) {
	visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun View.setInvisible(invisible: Boolean) {
	visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visible")
fun View.setVisible(invisible: Boolean) {
	// true shows the view and false makes it GONE.
	visibility = if (invisible) View.VISIBLE else View.GONE
}


fun ImageView.loadResourceImage(@AnyRes resourceId: Int) {
	val imageUri = "android.resource://${context.packageName}/$resourceId"
	Glide.with(this)
		.load(imageUri) // Load ảnh từ URI
		.into(this)     // Chỉ rõ ImageView để load
}


@BindingAdapter(
	value = [
		"url",
		"uri",
		"file",
		"drawableRes",
		"drawable",
		"bitmap",
		"byteArray",
		"byteBuffer"], requireAll = false)
fun ImageView.loadImage(
	url: String? = null,
	uri: Uri? = null,
	file: File? = null,
	drawableRes: Int? = null,
	drawable: Drawable? = null,
	bitmap: Bitmap? = null,
	byteArray: ByteArray? = null,
	byteBuffer: ByteBuffer? = null
) {
	// Only the first non-null source loads, in parameter order. If all are null, the current image
	// is left as is.
	when {
		url != null -> Glide.with(context).load(url).into(this)
		uri != null -> Glide.with(context).load(uri).into(this)
		file != null -> Glide.with(context).load(file).into(this)
		drawableRes != null -> Glide.with(context).load(drawableRes).into(this)
		drawable != null -> Glide.with(context).load(drawable).into(this)
		bitmap != null -> Glide.with(context).load(bitmap).into(this)
		byteArray != null -> Glide.with(context).load(byteArray).into(this)
		byteBuffer != null -> Glide.with(context).load(byteBuffer).into(this)
		else -> null
	}
}


/**
 * Every bind rewrites the file's modified time on disk. The signature changes with each call, so
 * Glide never reuses a cached result.
 */
@BindingAdapter("loadImageNoCache")
fun ImageView.loadImageUncached(path: String) {
	// Errors are swallowed and leave the view unchanged.
	runCatching {
		val file = File(path)
		val timestamp = System.currentTimeMillis() // Tạo timestamp mới

		// Cập nhật thời gian sửa đổi để ép buộc Glide reload
		file.setLastModified(timestamp)

		Glide.with(this.context)
			.asBitmap() // Chuyển đổi thành Bitmap
			.load(path) // Đọc trực tiếp từ file
			.signature(ObjectKey(timestamp)) // Dùng timestamp để ép reload
			.into(this)
	}
}

@BindingAdapter("setBackgroundColorInt")
fun View.setBackgroundColorValue(colorInt: Int?) {
	setBackgroundColor(colorInt ?: Color.TRANSPARENT)
}

/**
 * For CardView, data binding picks this more specific adapter, so the card background is set
 * instead of the view background.
 */
@BindingAdapter("setBackgroundColorInt")
fun CardView.setCardBackgroundColorValue(colorInt: Int?) {
	setCardBackgroundColor(colorInt ?: Color.TRANSPARENT)
}

@BindingAdapter("background_tint_int")
fun View.setBackgroundTint(colorInt: Int?) {
	// null keeps the existing tint.
	if (colorInt != null) {
		backgroundTintList = ColorStateList.valueOf(colorInt)
	}
}

@BindingAdapter(
	value = [
		"currentOption",
		"optionIndex"], requireAll = true)
fun ViewGroup.setOptionSelectedBackground(currentOption: String?, optionIndex: String?) {
	// Plain string equality, so two nulls count as selected.
	if (currentOption == optionIndex) {
		//Select
		setBackgroundResource(R.drawable.bg_select_iap)
	} else {
		//Unselect
		setBackgroundResource(R.drawable.bg_unselect_iap)
	}
}

@BindingAdapter(
	value = [
		"currentOption",
		"optionIndex"], requireAll = true)
fun TextView.setOptionTextStyle(currentOption: String?, optionIndex: String?) {
	// Set màu chữ
	if (currentOption == optionIndex) {
		setTextColor(android.graphics.Color.parseColor("#FB9273")) // Màu khi được chọn
	} else {
		setTextColor(android.graphics.Color.BLACK) // Màu khi không được chọn
	}

	// Set style in đậm hoặc bình thường
	if (currentOption == optionIndex) {
		// "id_yearly" gets the 20ssp styles; every other option gets 16ssp.
		if (optionIndex == "id_yearly") {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_800_20ssp) // Style in đậm khi được chọn cho yearly
		} else {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_800_16ssp) // Style in đậm khi được chọn
		}
	} else {
		if (optionIndex == "id_yearly") {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_700_20ssp) // Style bình thường cho yearly
		} else {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_700_16ssp) // Style bình thường
		}
	}
}

@BindingAdapter(
	value = [
		"currentOptionTitle",
		"optionIndexTitle"], requireAll = true)
fun TextView.setOptionTitleTextStyle(currentOption: String?, optionIndex: String?) {
	// Set màu chữ
	if (currentOption == optionIndex) {
		setTextColor(android.graphics.Color.BLACK) // Màu khi được chọn
	} else {
		setTextColor(android.graphics.Color.parseColor("#A3A3A3")) // Màu khi không được chọn
	}

	// Set style in đậm hoặc bình thường
	if (currentOption == optionIndex) {
		if (optionIndex == "id_yearly") {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_800_16ssp) // Style in đậm khi được chọn cho yearly
		} else {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_800_14ssp) // Style in đậm khi được chọn
		}
	} else {
		if (optionIndex == "id_yearly") {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_700_16ssp) // Style bình thường cho yearly
		} else {
			this.setTextAppearance(this.context,
			                       app.R.style.Nunito_700_14ssp) // Style bình thường
		}
	}
}

@BindingAdapter("marquee")
fun TextView.setMarquee(enabled: Boolean?) {
	// false or null does not undo an earlier marquee setup.
	if (enabled == true) {
		this.apply {
			// -1 repeats the marquee forever. The view must be selected for the marquee to scroll.
			marqueeRepeatLimit = -1
			setSingleLine(true)
			isSelected = true
		}
	}
}
@BindingAdapter("text_color_int")
fun TextView.applyTextColor(colorInt: Int?) {
	if (colorInt != null) {
		setTextColor(colorInt)
	}
}

@BindingAdapter("setTextRes")
fun TextView.setTextFromResource(resId: Int?) {
	// null leaves the current text unchanged.
	resId?.let {
		text = context.getString(it)
	}
}
