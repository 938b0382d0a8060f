// Start example: plays Fabric Loader's and the game's part for one press of the mod's key.
package net.minecraft

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents

fun start(): class_310 {
    val modJson = class_310::class.java.getResource("/fabric.mod.json")!!.readText()
    // Takes only the first entry of the client list; Fabric Loader runs every client entrypoint
    // listed.
    val entrypoint = Regex(""""client":\s*\[\s*"(.+?)"""").find(modJson)!!.groupValues[1]
    (Class.forName(entrypoint).getConstructor().newInstance() as ClientModInitializer).onInitializeClient()
    return class_310()
}

fun join(client: class_310, slots: List<String>) {
    val player = Player()
    for (slot in slots) {
        val (index, item, count) = slot.split(":")
        player.method_31548().method_5447(index.toInt(), ItemStack(item, count.toInt()))
    }
    client.field_1724 = player
    client.connection = Connection()
}

fun tick(client: class_310) = ClientTickEvents.END_CLIENT_TICK.forEach { it.onEndTick(client) }

fun main(args: Array<String>) {
    val client = start()
    join(client, args.toList())
    keyBindings.single().presses++
    tick(client)
    val inventory = client.field_1724!!.method_31548()
    println("hotbar: " + (0..8).map(inventory::method_5438))
    println("last row: " + (27..35).map(inventory::method_5438))
    client.connection!!.sent.forEach(::println)
}
