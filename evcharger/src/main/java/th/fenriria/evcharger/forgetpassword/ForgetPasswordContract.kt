package th.fenriria.evcharger.forgetpassword

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.remote.ForgetPasswordBody

//การกำหนดสัญญาให้ presenter กับ view หรือ การทำ interface

interface ForgetPasswordContract{
    //เนื่องจาก view ต้อง extends baseview เลยต้องใส่ type parameter เข้าไป
    interface ViewListener : BaseView<PresenterListener>{
        //เพื่อผ่านข้อมูลมาจาก presenter ในสิ่งที่ตัว view ต้องการไปแสดงด่น ui
        fun alertResult(result : String)
        /**
         * Clears the email field. The fragment calls it after every result.
         */
        fun setDefaultInput()
        fun gotoSignIn()
    }

    /**
     * The fragment calls start and stop from onStart and onStop.
     */
    interface PresenterListener : BasePresenter{
        //เพื่อเอาไว้เป็นให้ view เรียกการทำงาน presenter ได้
        fun requestCheckEmail(forgetPasswordBody: ForgetPasswordBody)
        //for reverse signin
        fun requestToSignIn()
    }
}
