package data.remote

import com.google.gson.JsonElement

/** Sends a JSON request body to the server (PayloadSender posts it through ConsentApi). */
interface RequestSender {
    suspend fun send(request: JsonElement): Any
}
