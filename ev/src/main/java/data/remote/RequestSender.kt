package data.remote

import com.google.gson.JsonElement as f_2

/** Sends a JSON request body to the server (PayloadSender posts it through ConsentApi). */
interface RequestSender {
    suspend fun send(request: f_2): Any
}
