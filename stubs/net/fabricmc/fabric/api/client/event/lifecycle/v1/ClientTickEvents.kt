// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.minecraft.class_310

object ClientTickEvents {
    /**
     * A plain list run only when the harness calls tick(); Fabric fires it after every client
     * tick.
     */
    object END_CLIENT_TICK : ArrayList<EndTick>() {
        fun register(listener: EndTick) = add(listener)
    }

    fun interface EndTick {
        fun onEndTick(client: class_310)
    }
}
