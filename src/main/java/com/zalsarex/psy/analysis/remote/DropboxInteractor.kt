package com.zalsarex.psy.analysis.remote

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.v2.DbxClientV2
import com.zalsarex.psy.analysis.model.FileData
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator
import io.reactivex.Completable
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DropboxInteractor @Inject constructor() {

  /**
   * Nothing runs until the Completable is subscribed, and an upload or file error reaches the
   * subscriber as onError.
   */
  fun saveFileToDropbox(qType: String, fileData: FileData) : Completable {
    return Completable.fromCallable {
      val myFile = File(fileData.fullFilePath)
      // The stream is closed once the upload ends or fails.
      val fis = FileInputStream(myFile)
      // The upload goes under a folder per qType, keeping the local file name and extension.
      val filePath = "/PsyAnalysis/$qType/${fileData.fullFileName}"
      val dbxRequestConfig = DbxRequestConfig("Dass-Psy", "en_US")
      val client = DbxClientV2(dbxRequestConfig, DropboxAuthenticator.APP_ACCESS_TOKEN)
      fis.use { client.files().uploadBuilder(filePath).uploadAndFinish(it) }

      // The return value is discarded; only completion or failure matters.
      0
    }
  }
}
