// androidx AppCompatActivity under the name AppUtils.kt (shareFile, getPdfDirectory) gives the activities' base.
package activity

typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
