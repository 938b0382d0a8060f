/*
 * Exercises the mod through the stub harness: start() runs its client entrypoint once, shared by
 * both tests, join() supplies a fresh player and connection, and tick() runs the registered
 * listeners on presses added to the single key binding.
 */
package com.github.selratra.invswap

import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class InvSwapClientTest {
    companion object {
        val client = start()
        val binding = keyBindings.single()
    }

    @Test
    fun `a press swaps the hotbar with the last row and sends a packet per slot`() {
        assertEquals("field_1672 3 category.invswap.controls", "${binding.type} ${binding.code} ${binding.category}")
        join(client, (0..35).map { "$it:$it:1" })
        binding.presses++
        tick(client)
        val inventory = client.field_1724!!.method_31548()
        val stack = { slot: Int -> ItemStack("$slot", 1) }
        assertEquals(((27..35) + (0..8)).map(stack), ((0..8) + (27..35)).map(inventory::method_5438))
        val packets = (0..8).map {
            // Hotbar i is screen slot i+36: for i = 0, the click on slot 27 with button 0 expects
            // 36 to hold item 27 and 27 to hold item 0.
            val hashes = mapOf(it + 36 to class_10938(stack(it + 27)), it + 27 to class_10938(stack(it)))
            class_2813(0, 0, (it + 27).toShort(), it.toByte(), class_1713.field_7791, hashes, class_10938(EMPTY))
        }
        assertEquals(packets, client.connection!!.sent)
    }

    @Test
    fun `a press with no player is used up, and two presses swap back`() {
        join(client, listOf("0:dirt:64"))
        val player = client.field_1724!!
        client.field_1724 = null
        binding.presses++
        tick(client)
        client.field_1724 = player
        tick(client)
        binding.presses += 2
        tick(client)
        assertEquals(ItemStack("dirt", 64), player.method_31548().method_5438(0))
        // This is two swaps of nine packets each, so the press without a player and the idle tick
        // sent nothing.
        assertEquals(18, client.connection!!.sent.size)
    }
}
