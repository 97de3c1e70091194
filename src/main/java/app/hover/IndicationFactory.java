/*
 * Declares a composable factory that takes an interaction source and the current Composer and
 * returns an IndicationInstance for that source.
 */
package app.hover;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import app.interaction.InteractionSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IndicationFactory {
    @NotNull
    @Composable
    IndicationInstance createInstance(@NotNull InteractionSource interactionSource, @Nullable Composer composer);
}
