/*
 * Maps each protection state to resource ids for its icon, description, button label and colour;
 * textColor holds a colour resource id, not a resolved colour value.
 */
package com.bravaria.fireblocker.model.enums

import com.bravaria.fireblocker.R

/**
 * Blocker state to store drawables, texts etc
 */
enum class BlockerState(
    var drawableId: Int? = null,
    var textId: Int? = null,
    var buttonTextId: Int? = null,
    var textColor: Int? = null
) {
    ENABLED(
        R.drawable.ic_protection_enabled,
        R.string.description_browser_protected,
        R.string.button_disable_protection,
        R.color.colorGreen
    ),
    DISABLED(
        R.drawable.ic_protection_disabled,
        R.string.description_browser_not_protected,
        R.string.button_enable_protection,
        R.color.colorAccent
    )
}
