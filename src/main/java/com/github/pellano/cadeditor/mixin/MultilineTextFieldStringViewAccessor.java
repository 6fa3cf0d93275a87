/*
 * Lets callers read a begin and end index from a nested class through Mixin invoker methods.
 */
package com.github.pellano.cadeditor.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(targets = "net/minecraft/class_7530$class_7531")
public interface MultilineTextFieldStringViewAccessor {

    /**
     * Each call runs the target's named method on the instance cast to this interface.
     */
    @Invoker("comp_862")
    int cadeditor$beginIndex();

    @Invoker("comp_863")
    int cadeditor$endIndex();
}
