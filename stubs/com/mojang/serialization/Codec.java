// Stand-in for Mojang's Codec: here it only decodes a value from JSON read by Gson.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {

    A parse(JsonElement json);
}
