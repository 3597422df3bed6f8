package com.zalsarex.psy.analysis.activity

import android.content.Intent
import android.os.Bundle
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.databinding.ActivityThankYouBinding
import com.zalsarex.psy.analysis.model.FileData
import com.zalsarex.psy.analysis.remote.DropboxInteractor
import com.zalsarex.psy.analysis.utils.AppPrefs
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Thanks the person, uploads the saved record when Dropbox is set up, and leads back to Home.
 */
class ThankYouActivity : BaseActivity<ActivityThankYouBinding>(R.layout.activity_thank_you) {

    @Inject lateinit var appPrefs: AppPrefs
    @Inject lateinit var mDropboxAuthenticator: DropboxAuthenticator
    @Inject lateinit var interactor: DropboxInteractor

    private var upload: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)

        // Upload runs only when Dropbox is enabled and authentication succeeded; otherwise the
        // status text is left unset and FileData is never read.
        if (appPrefs.isDropboxEnabled && mDropboxAuthenticator.isAuthSuccess) {
            val fileData = intent.getSerializableExtra(EXTRA_FILE_DATA) as FileData
            binding.textUploadStatus.setText(R.string.uploading)
            // Work runs on the io scheduler and results return to the main thread, because both
            // callbacks set view text.
            upload = interactor.saveFileToDropbox(intent.getStringExtra(EXTRA_TYPE)!!, fileData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.textUploadStatus.setText(R.string.upload_done) }, { e ->
                    Timber.e(e, "Dropbox upload failed")
                    binding.textUploadStatus.setText(R.string.upload_failed)
                })
        }

        binding.buttonHome.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    override fun onDestroy() {
        // Disposed first, so a late result does not set text on the views of a destroyed activity.
        upload?.dispose()
        mDropboxAuthenticator.destroy()
        super.onDestroy()
    }
}
