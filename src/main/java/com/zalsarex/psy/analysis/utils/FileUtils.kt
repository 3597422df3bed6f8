package com.zalsarex.psy.analysis.utils

import android.os.Environment
import com.zalsarex.psy.analysis.model.FileData
import com.zalsarex.psy.analysis.scoring.UserInput
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Injected singleton that writes one questionnaire result per call to external storage under
 * PsyAnalysis/<qType>/.
 */
@Singleton
class FileUtils @Inject
constructor() {

    // Fields are joined with underscores and the timestamp follows a space, so names containing
    // "_" make the parts ambiguous.
    private fun getFileName(
            name: String, gender: String, age: Int, time: String): String {
        return name + "_" + gender + "_" + age + " " + time
    }

    // Returns the FileData of the written record, or null if a folder, the file itself or any
    // write fails.
    fun saveRecord(
            qType: String,
            user: UserInput,
            output: String): FileData? {

        val fileData: FileData?

        if (!createBaseDirIfReqd()) {
            Timber.tag(TAG).e("saveRecord: Failed to create PsyAnalysis folder")
            return null
        }

        if (!createTypeDirIfReqd(qType)) {
            Timber.tag(TAG).e("saveRecord: Failed to create $qType folder")
            return null
        }

        val dateFormat = DateFormat.getDateTimeInstance()
        // Commas are stripped from the locale date-time string; in the file name "/" becomes "-"
        // so that it names no folder, while other characters such as ":" pass through.
        val currentDateTimeString = dateFormat.format(Date()).replace(",", "")

        // Throws if name or gender is null, since the values are asserted non-null.
        val fileName = getFileName(
                user.name!!, user.gender!!, user.age, currentDateTimeString.replace("/", "-"))

        fileData = FileData(
                Environment.getExternalStorageDirectory().path +
                        "/PsyAnalysis/" + qType + "/",
                fileName,
                ".txt")

        val fileNameWithPath = fileData.fullFilePath

        // Create a File object from filename and see if it exists
        try {
            val myFile = File(fileNameWithPath)
            // createNewFile returns false when the file already exists, so two saves within the
            // same formatted minute or second for the same user fail instead of overwriting.
            if (!myFile.createNewFile()) {
                Timber.tag(TAG).e("saveRecord: Failed to create file")
                return null
            }

            // The writer, and with it the stream, is closed even when an IOException mid-write
            // returns null; the partial file stays on disk.
            val fOut = FileOutputStream(myFile)
            val myOutWriter = OutputStreamWriter(fOut)

            myOutWriter.use {
                myOutWriter.write("Name : " + user.name + "\n")
                myOutWriter.write("Age : " + user.age + "\n")
                myOutWriter.write("Gender : " + user.gender + "\n")
                myOutWriter.write("Date-Time : $currentDateTimeString\n")
                myOutWriter.write("\n$output\n")
                myOutWriter.write("Original Answers - \n\n")

                if (qType == "EYSENCK") {
                    myOutWriter.write("Note : In the below computation of EYSENCK scores, NO = 0 and YES = 1\n\n ")
                }

                // Questions are numbered from 1, so index 0 is written as Q1.
                for (i in user.answers!!.indices) {
                    myOutWriter.write("Q" + (i + 1) + " : " + user.answers!![i] + "\n")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return fileData

    }

    private fun createTypeDirIfReqd(qType: String): Boolean {
        val fileDir = File(
                Environment.getExternalStorageDirectory().path + "/PsyAnalysis",
                qType)
        // True if the folder already exists or was just created; a plain file with that name also
        // counts as existing.
        return fileDir.exists() || fileDir.mkdir()
    }

    private fun createBaseDirIfReqd(): Boolean {
        val fileDir = File(
                Environment.getExternalStorageDirectory().path,
                "PsyAnalysis")
        return fileDir.exists() || fileDir.mkdir()
    }

    companion object {
        private val TAG = FileUtils::class.java.simpleName
    }
}
