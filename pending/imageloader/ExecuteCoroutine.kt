package imageloader

import hf.k0_2
import mf.s_2
import q3.h_2

class ExecuteCoroutine(private val imageLoader: g_2, private val request: h_2) : suspend (k0_2) -> Any? {

    override suspend fun invoke(scope: k0_2): Any? {
        val job = hf.h_2.a(scope, s_2.a.F0(), ExecuteJobCoroutine(imageLoader, request), 2)

        // A view target registers the job with its view.
        val target = request.c
        // Only view targets register the job; any other target leaves it unattached.
        if (target is s3.c_2) {
            val lifecycle = v3.g_2.c(target.e())
            lifecycle.a(job)
        }

        // The job is registered with the view before this call.
        return job.x()
    }

    class ExecuteJobCoroutine(private val imageLoader: g_2, private val request: h_2) : suspend (k0_2) -> Any? {

        override suspend fun invoke(scope: k0_2): Any? {
            return g_2.c(imageLoader, request, 1)
        }
    }
}
