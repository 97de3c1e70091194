/*
 * Holds keyboard settings for a text field and turns them into ImeOptions. Sentinel values are
 * replaced by concrete ones during that conversion. The class also provides value equality,
 * hashing and a readable dump. showKeyboardOnFocus and hintLocales are only ever null here.
 */
package ui.keyboard

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

class KeyboardOptions(
        val capitalization: Int = -1,

        val autoCorrectEnabled: Boolean? = null,

        val keyboardType: Int = 0,

        val imeAction: Int = -1
) {
    val showKeyboardOnFocus: Boolean? = null

    val hintLocales: LocaleList? = null

    /**
     * Convert from this to ImeOptions
     *
     * @param [singleLine] the single-line flag of the result
     *
     * @see ImeOptions
     */
    public fun toImeOptions(singleLine: Boolean): ImeOptions {
        // If KeyboardCapitalization.a holds for the stored value and -1, capitalization becomes 0;
        // the keyboard type falls back to 1 the same way against 0, and the IME action to 1
        // against -1. Otherwise each stored value passes through.
        val imeCapitalization =
                if (KeyboardCapitalization.a(capitalization, -1))
                        0
                else capitalization
        // A null auto-correct setting becomes true. As a result, options built with null and with
        // true yield the same ImeOptions even though equals treats them as different.
        val imeAutoCorrect = autoCorrectEnabled ?: true
        val imeKeyboardType =
                if (KeyboardType.a(keyboardType, 0))
                        1
                else keyboardType
        val imeImeAction =
                if (ImeAction.a(imeAction, -1))
                        1
                else imeAction
        // hintLocales is never anything but null in this class, so LocaleList.d is always used
        // here.
        val imeHintLocales = hintLocales ?: LocaleList.d
        return ImeOptions(
                singleLine, imeCapitalization, imeAutoCorrect, imeKeyboardType,
                imeImeAction, imeHintLocales
        )
    }

    /**
     * Each field is compared with the same helpers used in toImeOptions. Nullable fields compare
     * by plain equality, so null and true for auto-correct are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this ===
                other
        ) return true
        if (other !is KeyboardOptions
        ) return false
        if (!KeyboardCapitalization.a(capitalization, other.capitalization)) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (!KeyboardType.a(
                        keyboardType,
                        other.keyboardType
                )) return false
        if (!ImeAction.a(imeAction,
                        other.imeAction
                )) return false
        if (showKeyboardOnFocus
                        != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = capitalization
        // Kotlin's hashCode on a null Boolean gives 0. For Default, the value goes -1, -31, -961,
        // -29792, -923552, -28630112, and ends at -887533472.
        result = 31 * result + autoCorrectEnabled.hashCode()
        result = 31 * result + keyboardType
        result = 31 * result + imeAction
        // slot for platform IME options, which are always absent
        result = 31 * result
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        // This hashes the locale list's b member, not the list itself, while equals compares the
        // lists directly.
        result = 31*result + (hintLocales?.b?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "KeyboardOptions(" +
                "capitalization=${KeyboardCapitalization.b(capitalization)}, " +
                "autoCorrectEnabled=${autoCorrectEnabled}, " +
                "keyboardType=${KeyboardType.b(keyboardType)}, " +
                "imeAction=${ImeAction.b(imeAction)}, " +
                "platformImeOptions=null, " +
                "showKeyboardOnFocus=$showKeyboardOnFocus, " +
                "hintLocales=$hintLocales)"
    }

    // Variant that always takes the default auto-correct setting.
    constructor(
            capitalization: Int = -1,
            keyboardType: Int,
            imeAction: Int = 1
    ) : this(capitalization, Default.autoCorrectEnabled ?: true, keyboardType, imeAction)

    /**
     * Default is built from the primary defaults, so its autoCorrectEnabled is null. The secondary
     * constructor therefore always passes true.
     */
    public companion object {val Default = KeyboardOptions()}
}
