package services

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import payment.PaymentService
import share.data.workmanager.UpdateMagicBarWorker
import java.util.TimerTask

/**
 * Written from its caller (ChargingFragment runs it once a minute on the service's timer): each
 * run asks WorkManager for one session refresh (UpdateMagicBarWorker) under the tag
 * "user_session_tag", whose finished work the charging screen observes to reload the status.
 */
class PollTask(private val service: PaymentService) : TimerTask() {
    override fun run() {
        val context = service.context ?: return
        val request = OneTimeWorkRequest.Builder(UpdateMagicBarWorker::class.java)
            .addTag("user_session_tag")
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
