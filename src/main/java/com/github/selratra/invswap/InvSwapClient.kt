/*
 * Swaps the nine hotbar slots with the inventory row 27 slots further on when a registered mouse
 * binding fires, editing the local inventory first and then sending one packet per slot. At the
 * end of each client tick, each slot reads both stacks, writes them crosswise, builds hashes of
 * the new contents and sends them with the screen's sync id and revision.
 */
package com.github.selratra.invswap

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_10938
import net.minecraft.class_1713
import net.minecraft.class_2813
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_3675

/**
 * The line size of an inventory
 */
const val INVENTORY_LINE_SIZE: Int = 9

/**
 * When `SWAP_TARGET_SLOT_OFFSET_SCALE` = 3,
 * the target slot is the last line of the main inventory.
 */
const val SWAP_TARGET_SLOT_OFFSET_SCALE: Int = 3

class InvSwapClient : ClientModInitializer {
    override fun onInitializeClient() {
        val swapKey = KeyBindingHelper.registerKeyBinding(
            class_304(
                "key.invswap.swap",  // The translation key of the keybinding's name
                class_3675.class_307.field_1672,  // The input type of the key (mouse)
                3,  // The mouse button code of the key
                "category.invswap.controls" // The translation key of the keybinding's category.
            )
        )
        // Runs once per client tick, after the tick's work.
        ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick { client: class_310 ->
            while (swapKey.method_1436()) {
                for (hotbarSlot in 0..<INVENTORY_LINE_SIZE) {
                    // If there is no handler or player, only this slot is skipped and the loop
                    // moves to the next one.
                    val handler = client.method_1562()
                        ?: continue
                    val hasher = handler.method_68823()

                    val player = client.field_1724
                        ?: continue
                    val inventory = player.method_31548()
                    val screenHandler = player.field_7512

                    val syncId = screenHandler.field_7763
                    val revision = screenHandler.method_37421()

                    // For example, hotbar slot 0 pairs with 0 + 9 * 3 = 27, and slot 8 with 35.
                    val targetSlot = hotbarSlot + INVENTORY_LINE_SIZE * SWAP_TARGET_SLOT_OFFSET_SCALE

                    // Both stacks are read before either write, so neither original is lost.
                    val hotbarStack = inventory.method_5438(hotbarSlot)
                    val targetStack = inventory.method_5438(targetSlot)
                    inventory.method_5447(hotbarSlot, targetStack)
                    inventory.method_5447(targetSlot, hotbarStack)

                    // Each key holds the hash of the stack that slot holds after the swap, so
                    // hotbar key 36 gets the former target stack.
                    val invertoryHash = Int2ObjectOpenHashMap<class_10938>()
                    invertoryHash.put(
                        hotbarSlot + 36,  // The hotbar's screen slot
                        class_10938.method_68853(targetStack, hasher)
                    )
                    invertoryHash.put(
                        targetSlot,
                        class_10938.method_68853(hotbarStack, hasher)
                    )

                    val cursorHash = class_10938.method_68853(screenHandler.method_34255(), hasher)

                    // The packet carries targetSlot as a short and the hotbar index as a byte,
                    // with field_7791 as the action.
                    handler.method_52787(
                        class_2813(
                            syncId,
                            revision,
                            targetSlot.toShort(),
                            hotbarSlot.toByte(),
                            class_1713.field_7791,
                            invertoryHash,
                            cursorHash
                        )
                    )
                }
            }
        })
    }
}
