// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1

import net.minecraft.class_304
import net.minecraft.keyBindings

object KeyBindingHelper {
    /**
     * Only appends to a shared list; Fabric also adds the binding to the game's key options.
     */
    fun registerKeyBinding(binding: class_304) = binding.also { keyBindings += it }
}
