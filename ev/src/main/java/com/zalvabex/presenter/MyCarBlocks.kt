package com.zalvabex.presenter

import android.widget.Toast
import androidx.navigation.NavController
import androidx.core.os.bundleOf
import app.ui.common.Event
import app.ui.common.ViewEvent
import com.fenriria.ev.R
import kotlin.coroutines.Continuation

/**
 * Written from its caller (MyCarActivity after login, when the car step was not skipped): loads
 * the user's cars; with some the flow goes on (MyCarCommand 0), with none the my-car screens start.
 */
class RequestBlock(private val viewModel: MyCarViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val cars = viewModel.carRepository.loadCars()
        if (cars.isNotEmpty()) {
            viewModel.commands.send(MyCarCommand(0))
        } else {
            @Suppress("UNCHECKED_CAST")
            (viewModel.mutableEvents as androidx.lifecycle.MutableLiveData<Event<ViewEvent>>).value = Event(MyCarEvent.Start.INSTANCE)
        }
    }
}

/** The failure side of [RequestBlock]: the error's text goes to the activity (an error without one shows nothing). */
class ResponseBlock(private val viewModel: MyCarViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.message?.let { viewModel.messages.value = Event(it) }
    }
}

/**
 * Written from its caller (MyCarActivity's events, kind 3), as the PIN activity's Loading handler
 * (SearchActionLambda): Start sets the my-car graph on the activity's NavController with isFromLogin.
 */
class MyCarEventHandler(val kind: Int, val activity: MyCarActivity) : (ViewEvent?) -> Unit {
    override fun invoke(event: ViewEvent?) {
        if (event is MyCarEvent.Start) {
            val navController: NavController = activity.navController
            val graph = navController.navInflater.inflate(R.xml.nav_graph_my_car)
            navController.setGraph(graph, bundleOf("isFromLogin" to activity.fromLogin))
        }
    }
}

/** Written from its caller (MyCarActivity's messages, kind 1): shows the text as a long toast. */
class MyCarMessageHandler(val kind: Int, val activity: MyCarActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
