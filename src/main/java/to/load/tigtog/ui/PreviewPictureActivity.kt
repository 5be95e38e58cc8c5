package to.load.tigtog.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.common.R

/**
 * Shows the picture at the "url" extra (an http address or a content uri) full screen; a tap
 * closes it.
 */
class PreviewPictureActivity : AppCompatActivity() {

    companion object Launcher {
        fun start(context: Context, url: String) {
            val bundle = Bundle()
            PutUrlAction(url).invoke(bundle)
            context.startActivity(Intent(context, PreviewPictureActivity::class.java).putExtras(bundle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_picture)
        val picture = findViewById<ImageView>(R.id.imageView)
        picture.load(intent.getStringExtra("url"))
        picture.setOnClickListener { finish() }
    }
}
